package app.imageload

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yalantis.ucrop.UCropActivity
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The avatar crop (width 1, height 1): a wide picture comes back as a square from its centre,
 * written to the destination, and no wider than the screen.
 */
@RunWith(RobolectricTestRunner::class)
class PictureCropEngineTest {

    @Test
    fun aWidePictureIsCroppedToASquare() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "picker").commitNow()
        val dir = activity.cacheDir
        val source = File(dir, "wide.png")
        ImageIO.write(BufferedImage(3000, 1500, BufferedImage.TYPE_INT_RGB), "png", source)
        val output = File(dir, "CROP_avatar.jpg")

        PictureCropEngine(activity, 1, 1).onStartCrop(fragment, Uri.fromFile(source), Uri.fromFile(output), arrayListOf(source.path), 69)
        val started = shadowOf(activity).nextStartedActivityForResult
        val crop = Screens.launch(UCropActivity::class.java, started.intent)

        val result = shadowOf(crop).resultIntent
        assertEquals(result.getSerializableExtra("com.yalantis.ucrop.Error")?.toString(), Activity.RESULT_OK, shadowOf(crop).resultCode)
        val side = minOf(1500, activity.resources.displayMetrics.widthPixels)
        assertEquals(listOf(side, side), listOf("ImageWidth", "ImageHeight").map { result.getIntExtra("com.yalantis.ucrop.$it", 0) })
        assertEquals(Uri.fromFile(output), result.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri"))
        assertTrue(output.length() > 0)
    }
}
