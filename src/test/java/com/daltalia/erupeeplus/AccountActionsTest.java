/*
 * Drives the sign-in, contact pick, permission list and selector config bridge actions the way the
 * page would. Each test calls the bridge first, then plays or answers the screen the launcher
 * started, and reads result() last, since result() sees only the latest script evaluated in the
 * WebView. The checks cover the value handed back and the side effects on toasts, dialogs, stored
 * preferences and whether the launcher is finishing. Contacts serves one fixed contact, so the
 * pick resolves to a known name and number.
 */
package com.daltalia.erupeeplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.alibaba.fastjson.JSON;
import com.common.fine.utils.storage.EspStorage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The actions of sign-in, contacts, permissions and config. */
public class AccountActionsTest extends BridgeTestBase {

    /** The device's contacts: one contact, Asha, with two numbers. */
    public static class Contacts extends ContentProvider {
        /**
         * Values go into the cursor in the order of the asked projection, and MatrixCursor rejects
         * a row whose length differs from the column count. So the phone query must ask for one
         * column and the contact query for two. Phone rows come only for a path starting with
         * /data/phones whose first selection argument is "7"; any other id gets an empty cursor,
         * and every other path lists the single contact with id 7.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor phones = new MatrixCursor(projection);
                if ("7".equals(args[0])) {
                    phones.addRow(new Object[]{"9876543210"});
                    phones.addRow(new Object[]{"9123456780"});
                }
                return phones;
            }
            MatrixCursor contacts = new MatrixCursor(projection);
            contacts.addRow(new Object[]{7, "Asha"});
            return contacts;
        }

        /**
         * The remaining overrides do nothing, because the tests only read from this provider.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Three rounds run on one launcher, and toast counts add up across them. Entering a number
     * gives a non-empty code. Closing the screen without OK gives "" and no toast. Entering an
     * empty value gives "" and exactly one toast with text, so only the failing entry toasts.
     */
    @Test
    public void accountKitReturnsTheCodeAndOnErrorToastsAndReturnsEmpty() throws Exception {
        call("accountKit", "");
        enter(started(), "9876543210");
        String code = result();
        assertFalse(code.isEmpty());

        call("accountKit", "");
        Intent started = started();
        // The screen is opened but OK is never pressed, so its result is never set, which is how
        // backing out is reported here.
        answer(started, open(started));
        assertEquals("", result());
        assertEquals(0, ShadowToast.shownToastCount());

        call("accountKit", "");
        enter(started(), "");
        assertEquals("", result());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void contactPickReturnsThePickedContact() throws Exception {
        // Registers Contacts under the contacts authority, so the app's queries during the pick
        // are answered by it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        call("contactPick", "");
        Intent started = started();
        assertEquals(Intent.ACTION_PICK, started.getAction());
        // The picked uri ends in 7, the only id for which Contacts returns phone numbers.
        shadowOf(launcher).receiveResult(started, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // Nothing reaches the page yet. The next started activity is the permission screen, and
        // the contact is read only after that screen reports a grant.
        assertNull(result());
        Activity asking = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Request code 1 with a result of 0, which is PERMISSION_GRANTED, lets the pick continue
        // to read the contact.
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        // Only the first of the two numbers is expected, and comparing parsed objects ignores the
        // key order.
        assertEquals(JSON.parseObject("{\"name\":\"Asha\",\"phone\":\"9876543210\"}"), JSON.parseObject(result()));
    }

    @Test
    public void permissionListSavesNeedStopAndStopsOnRefusalOnlyWhenAsked() throws Exception {
        // Both flag values run in turn. After a refusal, the launcher must keep running with false
        // and be finishing with true.
        for (boolean needStop : new boolean[]{false, true}) {
            // The flag must be stored as the text "true" or "false" under NEED_STOP before any
            // permission is asked.
            call("permissionList", "{\"premisslist\":[\"android.permission.CAMERA\"],\"isNeedStop\":" + needStop + "}");
            assertEquals(String.valueOf(needStop),
                    EspStorage.getInstance().preferences.getString("NEED_STOP", null));
            Activity asking = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // -1 is PERMISSION_DENIED, so the permission_tips dialog must appear in both rounds
            // whatever the flag.
            asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
            assertEquals(launcher.getString(R.string.permission_tips),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals(needStop, launcher.isFinishing());
        }
    }

    @Test
    public void selectorConfigReturnsTheStoredConfigWhole() throws Exception {
        // Nested arrays and objects check that the stored text comes back whole rather than field
        // by field.
        String config = "{\"loanDays\":[7,14],\"rate\":{\"min\":0.1,\"max\":0.3},\"name\":\"plus\"}";
        EspStorage.getInstance().preferences.editor.putString("SELECTOR_CONFIG_KEY", config).save();
        call("selectorConfig", "");
        assertEquals(JSON.parseObject(config), JSON.parseObject(result()));
    }
}
