package app.editor.logo

import android.util.Size
import com.renbetix.server.sync.model.brand.Logo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One row of the logo picker: the logo, whether it is the picked one, and the shared map where
 * each row records its logo's bitmap size once loaded.
 */
class LogoItemState(
    data: Logo,
    currentId: StateFlow<String?>,
    logoSizes: MutableMap<String, Size>,
) {
    @JvmField
    val logo: Logo = data

    @JvmField
    val selected: Flow<Boolean> = currentId.map { it == data.id }.distinctUntilChanged()

    @JvmField
    val sizes: MutableMap<String, Size> = logoSizes
}
