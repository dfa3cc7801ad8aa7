/*
 * Runs the scanning screens end to end. Captures from ScanCameraActivity and
 * ScanCameraIdCardActivity, and images picked from the gallery, reach ScannedResultActivity, which
 * writes one PDF into the scanner folder and opens ConvertedActivity. savePdf presses done and
 * returns the new file's page sizes, so each test can check how many pages were written and, where
 * an image was cropped or turned, their shape. cropTurned answers a crop request by driving
 * CropImageActivity and handing its result back. freshFileProvider also serves the other test
 * classes, and the @Before step resets static state on ScanCameraActivity before each test.
 */
package com.pelveno.word.converter.pdftodoc.convert

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.android.material.tabs.TabLayout
import com.pelveno.word.converter.pdftodoc.convert.activities.MoreActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.ScanCameraActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.ScanCameraIdCardActivity
import com.pelveno.word.converter.pdftodoc.convert.activities.ScannedResultActivity
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.extentions.getStorage
import com.pelveno.word.converter.pdftodoc.convert.fragments.ConvertedActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/** FileProvider keeps its roots in a static cache across tests, but each test has new folders. */
fun freshFileProvider() {
    val app = RuntimeEnvironment.getApplication()
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    // The authority must equal packageName.fileprovider, which the content uris in these tests
    // use, and grantUriPermissions must be true because FileProvider refuses to attach without it.
    val info = ProviderInfo().apply { authority = "${app.packageName}.fileprovider"; grantUriPermissions = true }
    Robolectric.buildContentProvider(FileProvider::class.java).create(info)
}

@RunWith(RobolectricTestRunner::class)
class ScanJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // counter and imagesList are static, so without this reset the captures from an earlier
        // test would be counted and listed along with this test's.
        ScanCameraActivity.counter = 0
        ScanCameraActivity.imagesList.clear()
        freshFileProvider()
        // Camera permission is granted up front so the screens can capture without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Asserts that the next intent started by activity targets target, and returns it so the next
     * screen can be built from it.
     */
    private fun startedFrom(activity: Activity, target: Class<*>): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(target.name, intent.component!!.className)
        return intent
    }

    /** Runs "done" on the result screen; returns the saved PDF's page sizes (width x height). */
    private fun savePdf(result: ScannedResultActivity): List<Pair<Int, Int>> {
        val folder = File(app.getStorage(ToolType.SCANNER))
        // Listing the folder before and after isolates the file this save wrote, even when earlier
        // saves in the same test left PDFs there; single throws unless exactly one file is new.
        val before = folder.listFiles()?.toSet() ?: emptySet()
        result.binding.toolbarContent.done.performClick()
        idleUntil { result.isFinishing }
        startedFrom(result, ConvertedActivity::class.java)
        assertEquals("Scanner", Constants.selectedTab)
        val pdf = folder.listFiles()!!.single { it !in before }
        assertTrue(pdf.name, pdf.name.matches(Regex("PDF_\\d+\\.pdf")))
        // mediaBox width and height are truncated to ints, so pages compare as pairs of whole
        // points.
        return Loader.loadPDF(pdf).use { doc -> doc.pages.map { it.mediaBox.width.toInt() to it.mediaBox.height.toInt() } }
    }

    /** Answers the crop screen [from] launched: turns the image a quarter and crops. */
    private fun cropTurned(from: Activity) {
        val cropIntent = shadowOf(from).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent).setup().get()
        // The crop screen's button bar is found by position: the second child of the first child
        // in the content view, with Rotate at index 0 and Crop at index 1.
        val buttons = (crop.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        (buttons.getChildAt(0) as Button).performClick() // Rotate
        (buttons.getChildAt(1) as Button).performClick() // Crop
        // The crop screen's result code and intent are fed back as the result for the screen that
        // launched it.
        shadowOf(from).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun image(name: String, width: Int, height: Int): Uri {
        val file = File(app.cacheDir, "gallery/$name").apply { parentFile!!.mkdirs() }
        // Writes an all-black JPEG of the requested size; only its dimensions matter to the page
        // sizes checked later.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return Uri.fromFile(file)
    }

    @Test
    fun cameraScanSavesOnePagePerCaptureInSingleAndMultipleMode() {
        val single = Robolectric.buildActivity(ScanCameraActivity::class.java).setup().get()
        single.click(R.id.takePictureCamera)
        cropTurned(single)
        assertTrue(single.isFinishing)
        val toSingle = startedFrom(single, ScannedResultActivity::class.java)
        val (width, height) = savePdf(Robolectric.buildActivity(ScannedResultActivity::class.java, toSingle).setup().get()).single()
        // The turned crop swaps width and height, so a landscape page shows that the crop result,
        // not the upright capture, was saved.
        assertTrue("the page is the turned crop, not the upright capture", width > height)

        val multiple = Robolectric.buildActivity(ScanCameraActivity::class.java).setup().get()
        // Tab 1 selects multiple mode, where captures collect until done is pressed.
        multiple.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        multiple.click(R.id.takePictureCamera)
        multiple.click(R.id.takePictureCamera)
        multiple.click(R.id.done)
        val toMultiple = startedFrom(multiple, ScannedResultActivity::class.java)
        // Two captures yield two paths in the List extra and then two pages.
        assertEquals(2, toMultiple.getStringArrayListExtra("List")!!.size)
        assertEquals(2, savePdf(Robolectric.buildActivity(ScannedResultActivity::class.java, toMultiple).setup().get()).size)
    }

    @Test
    fun doubleSidedIdCardScanSavesFrontAndBack() {
        val camera = Robolectric.buildActivity(ScanCameraActivity::class.java).setup().get()
        camera.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        camera.click(R.id.doubleSide)
        camera.click(R.id.doubleSideButton)
        val toCard = startedFrom(camera, ScanCameraIdCardActivity::class.java)

        val card = Robolectric.buildActivity(ScanCameraIdCardActivity::class.java, toCard).setup().get()
        // the card outline lies inside the preview, so the crop takes that part of the capture
        val preview = card.findViewById<View>(R.id.previewView)!!
        val mask = card.findViewById<View>(R.id.viewMask)!!
        // The mask must start below the preview's top and end above its bottom, because the crop
        // keeps only the part under the mask.
        assertTrue(preview.height > 0 && mask.top > 0 && mask.bottom < preview.height)
        card.click(R.id.doubleSideButton)
        card.click(R.id.takePictureCamera)
        // back, then "No": the front capture stays for the back side
        card.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        card.click(R.id.takePictureCamera)
        // The second capture completes the back side and finishes the screen.
        assertTrue(card.isFinishing)

        val toResult = startedFrom(card, ScannedResultActivity::class.java)
        assertEquals("isFromDoubleSide", toResult.getStringExtra("PDF"))
        // the pages are the captures cut to the card mask, not the raw captures
        val cardDir = app.getExternalFilesDir("idCardPics")
        // The paths are numbered 0 and 1 in idCardPics, with the front first.
        assertEquals(listOf("$cardDir/0.jpg", "$cardDir/1.jpg"), toResult.getStringArrayListExtra("List"))
        val pages = savePdf(Robolectric.buildActivity(ScannedResultActivity::class.java, toResult).setup().get())
        assertEquals(2, pages.size)
    }

    @Test
    fun failedCaptureClosesTheLoadingDialog() {
        // A directory named 0.jpg in cameraPics blocks writing a file of that name.
        File(app.getExternalFilesDir("cameraPics"), "0.jpg").mkdirs() // the capture cannot be written there
        for (screen in listOf(ScanCameraActivity::class.java, ScanCameraIdCardActivity::class.java)) {
            val camera = Robolectric.buildActivity(screen).setup().get()
            camera.click(R.id.takePictureCamera)
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Fail to Capture"))
            // After the failure, the latest dialog, the loading one, must be closed on both
            // screens.
            assertFalse(screen.simpleName, ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun galleryImagesAddCropAndRemoveMakeThePdfPages() {
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        more.click(R.id.picturePdf)
        // The result screen opens the picker at once, and that pending request is answered with
        // two images in ClipData.
        val result = Robolectric.buildActivity(ScannedResultActivity::class.java, startedFrom(more, ScannedResultActivity::class.java)).setup().get()
        val picks = ClipData.newRawUri("", image("a.jpg", 200, 100)).apply { addItem(ClipData.Item(image("b.jpg", 300, 150))) }
        shadowOf(result).receiveResult(shadowOf(result).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = picks })

        result.click(R.id.addFiles)
        val add = shadowOf(result).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, add.action)
        // A single added image comes back as the intent's data rather than in ClipData.
        shadowOf(result).receiveResult(add, Activity.RESULT_OK, Intent().setData(image("c.jpg", 120, 240)))
        shadowOf(Looper.getMainLooper()).idle()

        val list = result.binding.recyclerView
        // The list is now a 200x100, b 300x150 and c 120x240; editing position 1 turns b into
        // 150x300.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.edit)!!.performClick()
        cropTurned(result)

        // Removing position 0 drops a, which leaves the turned b and c.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.removeImage)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.adapter!!.itemCount)

        // Page sizes equal the image pixel sizes: the turned b gives 150 by 300 and c gives 120 by
        // 240.
        assertEquals(listOf(150 to 300, 120 to 240), savePdf(result))
    }
}
