/*
 * A serializable holder for one search keyword; a null keyword is rejected at construction.
 */
package app.search.suggestions;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchKeyword implements Serializable
{
	public final String keyword;

	public SearchKeyword(String keyword)
	{
		Intrinsics.checkNotNullParameter(keyword, "keyword");
		this.keyword = keyword;
	}
}
