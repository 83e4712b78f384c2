// Hand-written stand-in for the Kotlin Android Extensions accessors of layout dialog_change_photo.
package kotlinx.android.synthetic.main.dialog_change_photo

import android.app.Dialog
import android.widget.Button
import com.renbetix.mobile.R

val Dialog.btnTakePhoto: Button get() = findViewById<Button>(R.id.btnTakePhoto)!!
val Dialog.btnChooseFromLibrary: Button get() = findViewById<Button>(R.id.btnChooseFromLibrary)!!
val Dialog.btnDelete: Button get() = findViewById<Button>(R.id.btnDelete)!!
