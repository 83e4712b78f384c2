package app.di.modules;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final FirebaseInstanceDefinition INSTANCE;

    static {
        FirebaseInstanceDefinition firebaseInstanceDefinition = new FirebaseInstanceDefinition();
        INSTANCE = firebaseInstanceDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // The instance comes from the static FirebaseInstanceId.e() call rather than a
        // constructor; nothing from the scope is used.
        return FirebaseInstanceId.e();
    }

    public FirebaseInstanceDefinition() {
        super(2);
    }
}
