/*
 * Reads contacts from a content provider into name and phone pairs, running one extra phone query
 * for each contact row.
 */
package com.common.fine.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.common.fine.model.device.SimpleContact;

import java.util.ArrayList;

public final class ContactUtils {

    /**
     * The contacts at that uri, each with its first phone number.
     */
    public static ArrayList<SimpleContact> readContacts(Activity activity, Uri uri) {
        ArrayList<SimpleContact> contacts = new ArrayList<>();
        ContentResolver resolver = activity.getContentResolver();
        // Only the id and display name are projected, so column 0 is the id used for the phone
        // lookup and column 1 is the name.
        Cursor cursor = resolver.query(uri, new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        // A null cursor yields an empty list rather than null.
        if (cursor == null) {
            return contacts;
        }
        while (cursor.moveToNext()) {
            SimpleContact contact = new SimpleContact();
            contact.name = cursor.getString(1);
            Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{cursor.getString(0)}, null);
            if (phones != null) {
                // Only the first matching number is kept; a contact with no number still goes into
                // the list, with phone left null.
                if (phones.moveToFirst()) {
                    contact.phone = phones.getString(0);
                }
                phones.close();
            }
            contacts.add(contact);
        }
        cursor.close();
        return contacts;
    }
}
