package com.ralbetec.babybus.box.bo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.wiyun.engine.nodes.Director;

/**
 * The box's database of apps and their types. The table is created on first use.
 */
public class DataBaseBo {
    public static final String DATABASE_NAME = "box.db";

    SQLiteDatabase open() {
        SQLiteDatabase db = Director.getInstance().getContext().openOrCreateDatabase(DATABASE_NAME,
                Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS app (package TEXT PRIMARY KEY, type INTEGER NOT NULL)");
        return db;
    }

    /**
     * The type of the app with this package name, 0 when the box has none.
     */
    public int getAppType(String packageName) {
        SQLiteDatabase db = open();
        Cursor c = db.rawQuery("SELECT type FROM app WHERE package = ?", new String[]{packageName});
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
            db.close();
        }
    }
}
