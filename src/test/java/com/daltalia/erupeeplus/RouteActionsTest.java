/*
 * Tests the bridge actions that start other screens and hand their outcome back: QR scan, route by
 * path, live photos, and image pick from the camera or gallery. Photos are temporary files holding
 * PHOTO's bytes, and each successful answer is their Base64 text without line breaks, while a
 * cancelled or failed attempt answers the empty string. items() reads the choice dialog that
 * imagePick opens. The tests feed results straight to the launcher's shadow, including document
 * uris from a provider registered during the test and a camera output uri served by FileProvider.
 */
package com.daltalia.erupeeplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.widget.ListView;

import com.blankj.utilcode.util.PermissionUtils;
import com.daltalia.erupeeplus.main.LiveStarterActivity;
import com.daltalia.erupeeplus.main.QRScanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** The actions that open other screens: camera and gallery photos, QR scan and routes. */
public class RouteActionsTest extends BridgeTestBase {
    /**
     * The answer must equal the Base64 of these four bytes, so the actions pass a small file on
     * byte for byte.
     */
    private static final byte[] PHOTO = {1, 2, 3, 4};

    /**
     * Each call makes a new temporary file, so a test whose action deletes the photo still gets a
     * fresh one next time.
     */
    private File photo() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), PHOTO);
        return file;
    }

    /**
     * The latest dialog must be the support library's AlertDialog. Its list holds the camera
     * choice at 0 and the gallery choice at 1.
     */
    private static ListView items() {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void qrScanReturnsTheScannedTextAndEmptyOnCancel() throws Exception {
        call("qrScan", "");
        // Scanned text comes back unchanged, and a screen closed without OK answers "".
        enter(started(), "upi://pay?pa=shop");
        assertEquals("upi://pay?pa=shop", result());

        call("qrScan", "");
        Intent started = started();
        answer(started, open(started));
        assertEquals("", result());
    }

    @Test
    public void routeOpensTheScreenAtThePathAndAnswersWhenItReturns() throws Exception {
        // The last part of this path names no activity, so no screen is started for a result.
        call("route", "/main/NoSuchActivity");
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());

        call("route", "/main/QRScanActivity");
        Intent started = started();
        assertEquals(QRScanActivity.class.getName(), started.getComponent().getClassName());
        // Nothing reaches the page until the started screen returns.
        assertNull(result());
        enter(started, "text");
        // The answer is "" whatever was entered, so route only tells the page that the screen came
        // back.
        assertEquals("", result());
    }

    @Test
    public void liveImageReturnsThePhotoAndDeletesIt() throws Exception {
        File photo = photo();
        call("liveImage", "");
        Intent started = started();
        assertEquals(LiveStarterActivity.class.getName(), started.getComponent().getClassName());
        // The live screen reports the photo's path; after the file is encoded, it must be gone.
        enter(started, photo.getPath());
        assertEquals(Base64.encodeToString(PHOTO, Base64.NO_WRAP), result());
        assertFalse(photo.exists());
    }

    @Test
    public void liveCoverShowsLoadingThenReturnsThePhoto() throws Exception {
        call("liveCover", "");
        enter(started(), photo().getPath());
        // The loading dialog is showing right after the result arrives, and the answer comes only
        // later. awaitResult pumps the looper for up to 200 rounds of 10 ms, and the dialog must
        // be closed once the answer is in.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(Base64.encodeToString(PHOTO, Base64.NO_WRAP), awaitResult());
        assertFalse(loading.isShowing());

        call("liveCover", "");
        Intent started = started();
        answer(started, open(started));
        assertEquals("", result());
    }

    @Test
    public void imagePickOffersTwoItemsAndReturnsAGalleryPhoto() throws Exception {
        // The data gives the labels of the two choices, which the dialog shows in order.
        call("imagePick", "{\"textTakePhote\":\"Camera\",\"textChoicePhote\":\"Gallery\"}");
        assertEquals("Gallery", items().getItemAtPosition(1));
        // Position 1, the gallery, must start a chooser intent.
        items().performItemClick(null, 1, 1);
        Intent started = started();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());

        // A result without data evaluates no script at all, so result() stays null rather than "".
        shadowOf(launcher).receiveResult(started, Activity.RESULT_OK, null);
        assertNull(result());
        shadowOf(launcher).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        assertEquals(Base64.encodeToString(PHOTO, Base64.NO_WRAP), result());

        // Newer Downloads document ids are not numbers.
        ProviderInfo downloads = new ProviderInfo();
        // One name serves as authority, package and class, so the registered provider can be found
        // for that authority.
        downloads.authority = downloads.packageName = downloads.name = "com.android.providers.downloads.documents";
        ShadowPackageManager packages = shadowOf(launcher.getPackageManager());
        packages.addOrUpdateProvider(downloads);
        // The documents provider filter makes the authority count as a documents provider, which
        // DocumentsContract.isDocumentUri requires before treating the uri as a document.
        packages.addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        shadowOf(launcher).receiveResult(started, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildDocumentUri(downloads.authority, "raw:" + photo().getPath())));
        assertEquals(Base64.encodeToString(PHOTO, Base64.NO_WRAP), result());
        shadowOf(launcher).receiveResult(started, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildDocumentUri(downloads.authority, "msf:12")));
        assertEquals("", result());
    }

    @Test
    public void imagePickScalesALargePhotoDownInPlace() throws Exception {
        // A 2560 by 1000 JPEG must be rewritten in place at 1280 by 500, half of each side, so the
        // ratio is kept.
        File photo = File.createTempFile("large", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2560, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        call("imagePick", "{\"textTakePhote\":\"Camera\",\"textChoicePhote\":\"Gallery\"}");
        items().performItemClick(null, 1, 1);
        shadowOf(launcher).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The expected bytes are read after the action ran, so they are those of the rewritten
        // file.
        assertEquals(Base64.encodeToString(Files.readAllBytes(photo.toPath()), Base64.NO_WRAP), result());
        Bitmap scaled = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(1280, scaled.getWidth());
        assertEquals(500, scaled.getHeight());
    }

    @Test
    public void imagePickCameraReturnsThePhotoAndShowsTipsWhenRefused() throws Exception {
        String choices = "{\"textTakePhote\":\"Camera\",\"textChoicePhote\":\"Gallery\"}";
        call("imagePick", choices);
        // Position 0 is the camera. Without CAMERA granted, the permission screen comes up first.
        items().performItemClick(null, 0, 0);
        Activity asking = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(asking instanceof PermissionUtils.PermissionActivity);
        // Denying the permission must show the permission_tips dialog.
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals(launcher.getString(R.string.permission_tips),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted but external storage unmounted, the camera choice answers ""
        // instead of starting the camera.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        call("imagePick", choices);
        items().performItemClick(null, 0, 0);
        assertEquals("", result());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, the public folders lie in external storage; FileProvider reads its roots anew.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        call("imagePick", choices);
        items().performItemClick(null, 0, 0);
        Intent started = started();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        // The test writes the photo through the launcher's resolver to the output uri given in the
        // intent, as the camera would, and then reports RESULT_OK with no data.
        try (OutputStream out = launcher.getContentResolver().openOutputStream(
                (Uri) started.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(PHOTO);
        }
        shadowOf(launcher).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(Base64.encodeToString(PHOTO, Base64.NO_WRAP), result());
    }
}
