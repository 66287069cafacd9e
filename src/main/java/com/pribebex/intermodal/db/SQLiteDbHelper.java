package com.pribebex.intermodal.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pribebex.intermodal.base.BaseApplication;

/**
 * Keeps the logged-in users; the one stored last is the current user.
 */
public class SQLiteDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "user.db";
    private static final String TABLE_USER = "user";

    public SQLiteDbHelper(Context context) {
        // This is version 1. Raising it calls onUpgrade, which does nothing, so the table stays as
        // it is.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because id is the primary key, replace overwrites a returning user instead of adding a
        // second row.
        db.execSQL("CREATE TABLE " + TABLE_USER + " (id TEXT PRIMARY KEY, account TEXT, token TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the user as the current one; a row with the same id is replaced, so it moves to the end.
     */
    public static void addUser(DBUser user) {
        ContentValues values = new ContentValues();
        values.put("id", user.id);
        values.put("account", user.account);
        values.put("token", user.token);
        // A new helper is opened for each call and closed after it. BaseApplication.onCreate must
        // have set the context first.
        try (SQLiteDbHelper helper = new SQLiteDbHelper(BaseApplication.getContext())) {
            helper.getWritableDatabase().replace(TABLE_USER, null, values);
        }
    }

    /**
     * The current user, or null when nobody has logged in.
     */
    public static DBUser getUser() {
        // replace deletes and reinserts the row with a new largest rowid, so rowid DESC with limit
        // 1 picks the user stored last.
        try (SQLiteDbHelper helper = new SQLiteDbHelper(BaseApplication.getContext());
             Cursor cursor = helper.getReadableDatabase().query(TABLE_USER, new String[]{"id", "account", "token"},
                     null, null, null, null, "rowid DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            DBUser user = new DBUser();
            user.id = cursor.getString(0);
            user.account = cursor.getString(1);
            user.token = cursor.getString(2);
            return user;
        }
    }
}
