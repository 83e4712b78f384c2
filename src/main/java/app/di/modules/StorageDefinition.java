package app.di.modules;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.VolumeObserver;

public final class StorageDefinition extends w0.w.c.l implements w0.w.b.p {
    public static final StorageDefinition INSTANCE;

    static {
        StorageDefinition storageDefinition = new StorageDefinition();
        INSTANCE = storageDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        z0.a.b.p.a $receiver = (z0.a.b.p.a)receiver;
        w0.w.c.k.e($receiver, "$receiver");
        w0.w.c.k.e(receiver2, "it");
        // Built from the scope's context; SyncManagerDefinition resolves this type again as a
        // dependency.
        return new VolumeObserver(AppExtensionsKt.resolveContext($receiver));
    }

    public StorageDefinition() {
        super(2);
    }
}
