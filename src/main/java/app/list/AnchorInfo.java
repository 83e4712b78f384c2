package app.list;

public final class AnchorInfo {
}
