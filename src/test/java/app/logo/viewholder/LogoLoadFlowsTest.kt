/*
 * A placeholder, an error and a success state pass through FilterInstanceFlow and then BitmapFlow.
 * Only the success state's bitmap comes out, and it must be the very same instance, so the test
 * checks both the count and the identity.
 */
package app.logo.viewholder

import android.graphics.Bitmap
import app.logo.util.LogoLoadState
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogoLoadFlowsTest {

    @Test
    fun aLoadedLogoReachesItsHolderAsABitmap() = runBlocking {
        // A 4×4 bitmap is enough, because only its identity is checked.
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val states = flowOf<Any>(
            LogoLoadState.PlaceholderState(null),
            LogoLoadState.ErrorState(RuntimeException("offline"), null),
            LogoLoadState.SuccessState(bitmap, Picasso.LoadedFrom.NETWORK),
        )

        // Neither the placeholder nor the error state may yield anything, so one item comes out of
        // three states.
        val loaded = BitmapFlow(FilterInstanceFlow(states)).toList()

        assertEquals(1, loaded.size)
        assertSame(bitmap, loaded[0])
    }
}
