/*
 * A serializable pair of a required theme and a query string; the query may be null, since only
 * the theme is checked.
 */
package app.search.suggestions;

import app.theme.Theme;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedQuery implements Serializable
{
	public final Theme theme;
	public final String query;

	public ThemedQuery(Theme theme, String query)
	{
		Intrinsics.checkNotNullParameter(theme, "theme");
		this.theme = theme;
		this.query = query;
	}
}
