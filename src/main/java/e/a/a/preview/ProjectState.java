/*
 * The three states a project can be in: collection or footage, draft, or published.
 */
package e.a.a.preview;

public enum ProjectState {
    COLLECTION_OR_FOOTAGE,
    DRAFT,
    PUBLISHED
}
