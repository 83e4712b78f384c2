/*
 * Holds the shared state the auth suspend lambdas read: a UserApiClient in api and a lazily
 * resolved MixpanelReporter in reporter. The prepare and finish lambdas return api, which is the
 * type the request lambdas cast their receiver to. FacebookLogIn and SignUpRequest read reporter
 * to get the distinct id. Koin lookups go through the app's global Koin.
 */
package app.data.api;

import app.api.request.UserApiClient;
import app.ext.AppExtensionsKt;
import app.network.call.ApiRequest;
import app.network.call.error.ErrorMapper;
import app.network.call.operator.FlowOperator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.KoinComponent;
import org.koin.core.Koin;

public final class AuthLceFlowApi extends ApiRequest implements KoinComponent {
    public final UserApiClient api;
    public final Lazy reporter;

    public AuthLceFlowApi(List<? extends ErrorMapper> errorMappers, List<? extends FlowOperator> operators) {
        super(errorMappers, operators);
        this.api = new UserApiClient(null, 1);
        // With LazyThreadSafetyMode.NONE, ReporterFactory runs on the first getValue and the value
        // is cached without any locking. So construction itself does no Koin lookup.
        this.reporter = AppExtensionsKt.createLazyWithMode(LazyThreadSafetyMode.NONE, new ReporterFactory(this, null, null));
        Intrinsics.checkNotNullParameter(errorMappers, "errorMappers");
        Intrinsics.checkNotNullParameter(operators, "operators");
    }

    @Override // org.koin.core.KoinComponent
    public Koin getKoin() {
        return AppExtensionsKt.getGlobalKoin();
    }
}
