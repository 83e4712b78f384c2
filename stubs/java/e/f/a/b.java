// Stand-in for an unidentified SDK singleton (R8 name e.f.a.b) that the DI graph registers and nothing resolves.
package e.f.a;

public final class b {
    public static final b c = new b();

    private b() {
    }
}
