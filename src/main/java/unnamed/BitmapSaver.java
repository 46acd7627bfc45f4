/*
 * Saves a Bitmap as a PNG into the device's shared image collection (kind 1), or makes two qn0.I
 * calls with gt blocks (kind 0). Which constructor ran fixes the kind. invoke casts its two
 * arguments, lets n build a fresh instance that carries the same captured values, and runs q on
 * that copy with Unit, so the object invoke is called on never does the work itself. For kind 1, q
 * returns a Boolean that is false on a null insert, a failed compress or any throwable caught in
 * its body.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds keep their captured values in the untyped fields below, and q casts them back
 * according to kind.
 */
public final class BitmapSaver extends gw1 implements Function2 {
    public final int kind;

    /**
     * Not final. For kind 0, n stores its obj here after construction; for kind 1 it holds the
     * Context.
     */
    public Object receiver;

    public final Object first;

    public final Object second;

    public BitmapSaver(Context context, Bitmap bitmap, ArticleDetail articleDetail, os continuation) {
        super(2, continuation);
        this.kind = 1;
        this.receiver = context;
        this.first = bitmap;
        this.second = articleDetail;
    }

    /**
     * Both branches do the same thing: cast obj and obj2, let n build a new instance, and run q on
     * it with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        zt scope = (zt) obj;
        os continuation = (os) obj2;
        switch (i) {
            case 0:
                return ((BitmapSaver) n(continuation, scope)).q(unit);
            default:
                return ((BitmapSaver) n(continuation, scope)).q(unit);
        }
    }

    /**
     * Copies the captured values into a new instance bound to the given continuation. Kind 0 also
     * stores obj as receiver, while kind 1 ignores obj and reuses the existing Context.
     */
    @Override
    public final os n(os continuation, Object obj) {
        switch (this.kind) {
            case 0:
                sc1 sc1Var = (sc1) this.first;
                ky1 ky1Var = (ky1) this.second;
                BitmapSaver saver = new BitmapSaver(sc1Var, ky1Var, continuation);
                saver.receiver = obj;
                return saver;
            default:
                return new BitmapSaver((Context) this.receiver, (Bitmap) this.first, (ArticleDetail) this.second, continuation);
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.kind) {
            case 0:
                h51.W(obj);
                zt scope = (zt) this.receiver;
                sc1 sc1Var = (sc1) this.first;
                ky1 ky1Var = (ky1) this.second;
                // Both qn0.I calls use the same scope, sc1 and ky1 values and cu.UNDISPATCHED, and
                // differ only in the gt variant (1, then 2). The first result is dropped and the
                // second is returned.
                qn0.I(scope, null, cu.UNDISPATCHED, new gt(sc1Var, ky1Var, null, 1), 1);
                return qn0.I(scope, null, cu.UNDISPATCHED, new gt(sc1Var, ky1Var, null, 2), 1);
            default:
                h51.W(obj);
                Context context = (Context) this.receiver;
                Bitmap bitmap = (Bitmap) this.first;
                ArticleDetail articleDetail = (ArticleDetail) this.second;
                // The base name is a fixed prefix plus the article id, so id 42 gives the prefix
                // followed by 42. On API 29 and up, ".png" is appended for the display name.
                String str = "dailynews-" + articleDetail.id;
                // A null context throws NullPointerException here, before the try, so the
                // exception escapes instead of becoming false.
                context.getClass();
                // Starts true; only the insertImage result or compress can set it to false.
                boolean saved = true;
                Object result;
                // Any failure becomes a failed result, which is reported as false.
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    // Below API 29 the legacy insertImage call stores the bitmap with the base
                    // name as title, and a null return counts as failure.
                    if (Build.VERSION.SDK_INT < 29) {
                        String imageUri = MediaStore.Images.Media.insertImage(contentResolver, bitmap, str, "DailyNews");
                        saved = imageUri != null;
                    } else {
                        // On API 29 and up a row is inserted first and the PNG is then streamed
                        // into it.
                        ContentValues values = new ContentValues();
                        values.put("_display_name", str.concat(".png"));
                        values.put("mime_type", "image/png");
                        values.put("relative_path", "Pictures/DailyNews");
                        // The row stays pending until the PNG is written. The flag is cleared
                        // after the stream closes; a PNG that could not be written drops the row.
                        values.put("is_pending", 1);
                        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        // No row was created, so there is nothing to delete.
                        if (uri == null) {
                            return false;
                        }
                        // A null stream skips the write and leaves saved at true.
                        OutputStream openOutputStream = contentResolver.openOutputStream(uri);
                        if (openOutputStream != null) {
                            try {
                                // compress reports whether the bitmap was written; the quality
                                // value has no effect for PNG.
                                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                            } catch (Throwable th2) {
                                // On a throw, hq.o receives the stream and the throwable before it
                                // is rethrown, and the outer catch turns the throwable into a
                                // false result.
                                try {
                                    throw th2;
                                } catch (Throwable th3) {
                                    hq.o(openOutputStream, th2);
                                    throw th3;
                                }
                            }
                            // Reached only when compress returned normally.
                            openOutputStream.close();
                        }
                        if (!saved) {
                            contentResolver.delete(uri, null, null);
                            return false;
                        }
                        // The same ContentValues is cleared so that the update changes is_pending
                        // alone.
                        values.clear();
                        values.put("is_pending", 0);
                        contentResolver.update(uri, values, null, null);
                    }
                    result = saved;
                } catch (Throwable th4) {
                    result = new cj1(th4);
                }
                Boolean bool = Boolean.FALSE;
                // A cj1 built by the catch maps to FALSE; otherwise the Boolean saved is returned.
                return (Boolean) (result instanceof cj1 ? bool : result);
        }
    }

    /**
     * Kind 0 leaves receiver null here; n fills it later.
     */
    public BitmapSaver(sc1 sc1Var, ky1 ky1Var, os continuation) {
        super(2, continuation);
        this.kind = 0;
        this.first = sc1Var;
        this.second = ky1Var;
    }
}
