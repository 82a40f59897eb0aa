/* Stand-in for the Frames library: Muzei's provider of the wallpapers listed at json_url. */
package jahirfiquitiva.libs.frames.data.services;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;

/**
 * Answers every query, whatever its URI or arguments, by downloading the JSON array at the app's
 * json_url string and returning each entry's name, author and url as one cursor row; inserts,
 * deletes and updates change nothing.
 */
public class FramesArtProvider extends ContentProvider {
    private static final String[] COLUMNS = {"name", "author", "url"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Context context = getContext();
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        try (InputStream in = new URL(context.getString(context.getResources().getIdentifier("json_url", "string", context.getPackageName()))).openStream()) {
            JSONArray wallpapers = new JSONArray(new String(in.readAllBytes()));
            for (int i = 0; i < wallpapers.length(); i++) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : COLUMNS) {
                    row.add(wallpapers.getJSONObject(i).getString(column));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return cursor;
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
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
