/*
 * Serves several unrelated roles through one set of untyped fields chosen by the constructor:
 * context holds a lock object, Android context, preference key, input or cache entry, while data
 * and delegate hold the matching state. For tasks, execute and dispatch start a runnable at once
 * when idle or queue it, and close pulls the next one. For recognition, load creates the remote
 * recognizer lazily, process sends one bitmap through it and turns the returned words into blocks,
 * and close releases it. For cache edits, getDirtyFile and abort act for the entry's editor, and
 * readFileFormat walks JPEG 2000 boxes through readFileTypeBox and addCodestream.
 */
package text.legacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_common.q_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.k_2;

import tasks.TaskRunnable;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import support.ListChecks;
import support.ModuleDownloads;
import support.Rotations;

import vision.ArrayImmutableList;
import vision.CreatorStub;
import vision.EmptyIterator;
import vision.ImmutableListSupport;
import vision.Joiners;
import vision.ListBuilder;
import vision.NativeTextRecognizer;
import vision.ParcelSupport;
import vision.ReadOnlyListIterator;
import vision.TextRecognizerCreator;
import vision.TextRecognizerCreatorProxy;

import measurement.PreferenceStore;

import binder.BaseProxy;
import collect.ListTransforms;
import converters.NativeConverters;
import dynamite.ModuleLoader;
import functions.TextFunctions;
import image.FrameImage;
import jpeg2000.RandomAccessInput;
import logging.LoggerFacility;
import model.RecognizedBlock;
import model.RecognizedLine;
import model.RecognizedText;
import recognition.BlockTextGetter;
import recognition.EntryValueComparator;
import recognition.TextDelegate;
import wrapper.WrappedObject;

/**
 * Shared implementation whose behaviour is selected by {@code kind}: 0 edits a disk cache entry,
 * 1 holds a stored preference string, 2 runs tasks one after another, 3 drives the legacy text
 * recognizer and 4 reads the JPEG 2000 file format.
 */
public final class LegacyTextDelegate implements TextDelegate {
    /**
     * Its meaning depends on the role: the task queue is busy, a module download was requested,
     * the preference value is cached, an edit was committed, or the input is a JP2 file rather
     * than a bare codestream.
     */
    public boolean running;
    /**
     * Only close branches on this value: 2 runs the next queued task and any other value releases
     * the recognizer.
     */
    public int kind;
    public final Object context;
    public Object data;
    public Object delegate;

    /**
     * context is a plain lock object guarding running and the FIFO of pending tasks held in data.
     */
    public LegacyTextDelegate() {
        kind = 2;
        context = new Object();
        data = new ArrayDeque<>();
        delegate = new AtomicReference<>();
    }

    /**
     * The recognizer in delegate stays null until load creates it.
     */
    public LegacyTextDelegate(Context context) {
        kind = 3;
        this.data = new zzp(null);
        this.context = context;
    }

    /**
     * The preference key is kept in context; getValue reads the stored value lazily.
     */
    public LegacyTextDelegate(PreferenceStore store, String key) {
        kind = 1;
        delegate = store;
        q_2.g(key);
        context = key;
    }

    public LegacyTextDelegate(RandomAccessInput input) {
        kind = 4;
        context = input;
    }

    public LegacyTextDelegate(LruDiskStore cache, CacheEntry entry, int unused) {
        this(cache, entry);
    }

    /**
     * Entries that are already readable get no flag array, so getDirtyFile sets a flag only for
     * entries that are not yet readable.
     */
    public LegacyTextDelegate(LruDiskStore cache, CacheEntry entry) {
        kind = 0;
        delegate = cache;
        context = entry;
        data = entry.readable ? null : new boolean[cache.valueCount];
    }

    @Override
    public final void load() throws MlKitException {
        // Returns at once when a recognizer exists, so process can call this on every frame.
        if (delegate == null) {
            try {
                IBinder binder =
                        ModuleLoader.load(
                                        (Context) context,
                                        ModuleLoader.versionPolicy,
                                        "com.google.android.gms.vision.dynamite")
                                .instantiate("com.google.android.gms.vision.text.ChimeraNativeTextRecognizerCreator");
                int marker = CreatorStub.marker;

                TextRecognizerCreator creator;
                // A binder in the same process is used through its local interface; any other
                // binder is wrapped in a proxy.
                if (binder == null) {
                    creator = null;
                } else {
                    IInterface iInterface =
                            binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
                    if (iInterface instanceof TextRecognizerCreator) {
                        creator = (TextRecognizerCreator) iInterface;
                    } else {
                        creator =
                                new TextRecognizerCreatorProxy(binder);
                    }
                }
                WrappedObject wrappedContext = new WrappedObject((Context) context);
                zzp options = (zzp) data;
                // When no recognizer comes back, a module download is requested only once per
                // instance, guarded by running; later calls retry creation without asking again.
                if ((delegate =
                        ((TextRecognizerCreatorProxy) creator).newTextRecognizer(
                                wrappedContext, options)) == null && !running) {
                    ModuleDownloads.request((Context) context);
                    running = true;
                }
            } catch (RemoteException e) {
                throw new MlKitException("Failed to create legacy text recognizer.", e);
            } catch (DynamiteModule.LoadingException e) {
                throw new MlKitException("Failed to load deprecated vision dynamite module.", e);
            }
        }
    }

    @Override
    public final RecognizedText process(FrameImage image) throws MlKitException {
        if (delegate == null) {
            load();
        }
        if (delegate == null) {
            throw new MlKitException(
                    "Waiting for the text recognition module to be downloaded. Please wait.",
                    MlKitException.UNAVAILABLE);
        }

        int format = image.format;
        int rotation;
        Bitmap bitmap;
        // For format -1 the bitmap is sent unrotated, with its rotation converted by
        // Rotations.convert for the recognizer to apply.
        if (format == -1) {
            bitmap = image.bitmap;
            rotation = Rotations.convert(image.rotationDegrees);
        } else {
            if (format != -1) {
                // Buffer formats carry no buffer here and fail the not-null check.
                if (format == ImageFormat.NV21) {
                    q_2.j(null);
                    throw null;
                }
                if (format == ImageFormat.YUV_420_888) {
                    q_2.j(null);
                    throw null;
                }
                // Only NV21, YUV_420_888 and YV12 pass this check; any other format raises an
                // INTERNAL error.
                if (format != ImageFormat.YV12) {
                    throw new MlKitException("Unsupported image format", MlKitException.INTERNAL);
                }
                q_2.j(null);
                throw null;
            }
            bitmap = image.bitmap;
            q_2.j(bitmap);
            int degrees = image.rotationDegrees;
            if (degrees == 0) {
                bitmap =
                        Bitmap.createBitmap(
                                bitmap,
                                /* x= */ 0,
                                /* y= */ 0,
                                image.width,
                                image.height);
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap =
                        Bitmap.createBitmap(
                                bitmap,
                                /* x= */ 0,
                                /* y= */ 0,
                                image.width,
                                image.height,
                                matrix,
                                /* filter= */ true);
            }
            rotation = 0;
        }

        WrappedObject clientModuleInputImage = new WrappedObject(bitmap);
        zzd frameMetadata =
                new zzd(
                        image.width, image.height, 0, rotation, /* timestamp= */ 0L);

        zzl[] legacyFrameResult;
        try {
            BaseProxy recognizer = (NativeTextRecognizer) delegate;
            q_2.j(recognizer);
            // The request carries the image binder, then the usual 1 flag for a non-null
            // Parcelable, then the frame metadata, sent as transaction code 1; the reply's typed
            // array is read before the parcel is recycled.
            Parcel parcel = recognizer.obtainParcel();
            int i = ParcelSupport.marker;
            parcel.writeStrongBinder(clientModuleInputImage);
            parcel.writeInt(1);
            frameMetadata.writeToParcel(parcel, 0);
            parcel = recognizer.transactForReply(parcel, 1);

            legacyFrameResult = parcel.createTypedArray(zzl.CREATOR);
            parcel.recycle();
        } catch (RemoteException e) {
            throw new MlKitException("Failed to run legacy text recognizer.", e);
        }

        // Group the results by block index, then by line index
        SparseArray<SparseArray<zzl>> lines = new SparseArray<>();
        // SparseArray keeps its keys sorted, so groups are visited by ascending key whatever the
        // word order: keys 2, 0, 2 yield groups 0 then 2. A second word with the same pair of keys
        // replaces the first.
        for (zzl word : legacyFrameResult) {
            SparseArray<zzl> line = lines.get(word.k);
            if (line == null) {
                line = new SparseArray<>();
                lines.append(word.k, line);
            }
            line.append(word.l, word);
        }

        // Touches the list support class; the value is not used.
        EmptyIterator lineBuilder = ImmutableListSupport.emptyIterator;
        ListBuilder blockBuilder = new ListBuilder(0);

        // Build one text block per group
        int blockIndex = 0;
        com.facebook.i_2 joiner;
        while (true) {
            // joiner is read on each pass so that it is also set after the loop, even when there
            // are no groups.
            int blockCount = lines.size();
            joiner = Joiners.joiner;
            if (blockIndex >= blockCount) {
                break;
            }
            SparseArray<zzl> line = lines.valueAt(blockIndex);

            ListBuilder lineListBuilder = new ListBuilder(0);
            for (int i = 0; i < line.size(); i++) {
                lineListBuilder.add(line.valueAt(i));
            }
            lineListBuilder.forceCopy = true;
            Object[] objects = lineListBuilder.contents;
            int length = lineListBuilder.size;
            EmptyIterator tokenBuilder = ImmutableListSupport.emptyIterator;
            ArrayImmutableList blockLines;
            // Each group was created for a word, so length is never 0 here and blockLines.get(0)
            // below always finds an element.
            if (length == 0) {
                blockLines = ArrayImmutableList.EMPTY;
            } else {
                blockLines = new ArrayImmutableList(objects, length);
            }
            AbstractList tokens = ListTransforms.transform(blockLines, NativeConverters.LINE);

            // All lines are measured in the frame of the first line's rotated rectangle.
            zzf rotatedRect = ((zzl) blockLines.get(0)).b;
            ReadOnlyListIterator iterator = blockLines.listIterator(0);

            // Extremes start at the opposite limits so the first corner sets all four.
            int R = Integer.MIN_VALUE;
            int L = Integer.MAX_VALUE;
            int T = Integer.MAX_VALUE;
            int B = Integer.MIN_VALUE;
            while (iterator.hasNext()) {
                zzf wordRect = ((zzl) iterator.next()).b;
                int originX = rotatedRect.a;

                // Rotating/translating points

                double angle = rotatedRect.e;
                double s = Math.sin(Math.toRadians(angle));
                double c = Math.cos(Math.toRadians(angle));

                Point[] corners = new Point[4];
                corners[0] = new Point(wordRect.a, wordRect.b);
                // Each point is shifted by the first line's a and b values and turned by minus e
                // degrees. With e at 90, s is 1 and c is 0, so a shifted point (10, 0) becomes
                // left 0 and top -10; the int casts truncate toward zero.
                corners[0].offset(-originX, -rotatedRect.b);
                Point topLeft = corners[0];
                int old_x = topLeft.x;
                double old_y = topLeft.y;
                int left = (int) (old_y * s + old_x * c);
                int top = (int) (old_y * c + -old_x * s);
                topLeft.x = left;
                topLeft.y = top;
                // The other three corners add c and d to the turned top-left, giving a box aligned
                // with the first line's rotated frame.
                int right = wordRect.c + left;
                corners[1] = new Point(right, top);
                int bottom = top + wordRect.d;
                corners[2] = new Point(right, bottom);
                corners[3] = new Point(left, bottom);

                // The extremes run over every corner of every line, giving one box around the
                // whole block in the rotated frame.
                for (Point corner : corners) {
                    L = Math.min(L, corner.x);
                    R = Math.max(R, corner.x);
                    T = Math.min(T, corner.y);
                    B = Math.max(B, corner.y);
                }
            }

            int originX = rotatedRect.a;
            double angle = rotatedRect.e;
            double s = Math.sin(Math.toRadians(angle));
            double c = Math.cos(Math.toRadians(angle));

            // Constructing axis-aligned rectangle corners

            Point[] cornersAsAxisAlignedRect = new Point[4];
            cornersAsAxisAlignedRect[0] = new Point(L, T);
            cornersAsAxisAlignedRect[1] = new Point(R, T);
            cornersAsAxisAlignedRect[2] = new Point(R, B);
            cornersAsAxisAlignedRect[3] = new Point(L, B);

            for (int j = 0; j < 4; j++) {
                Point corner = cornersAsAxisAlignedRect[j];

                // Rotate back into the frame of the image
                int old_x = corner.x;
                int old_y = corner.y;
                // This turns by plus e degrees, undoing the earlier turn: with e at 90, (0, -10)
                // becomes (10, 0), and the offset then restores the first line's a and b values.
                corner.x = (int) ((c * old_x) - (s * old_y));
                corner.y = (int) ((c * old_y) + (s * old_x));

                // Undo the forward translation
                corner.offset(originX, rotatedRect.b);
            }

            List<Point> cornerPoints = Arrays.asList(cornersAsAxisAlignedRect);
            // The block text is the lines' texts joined by the joiner.
            String text = joiner.b(ListTransforms.transform(tokens, TextFunctions.LINE_TEXT));
            ListChecks.check(cornerPoints);

            // HashMap accepts a null language as a key, so lines without one are counted too.
            Map<String, Integer> counts = new HashMap<>();
            for (Object token : tokens) {
                String wordLanguage = ((RecognizedLine) token).language;
                int count = 0;
                if (counts.containsKey(wordLanguage)) {
                    count = counts.get(wordLanguage);
                }
                counts.put(wordLanguage, count + 1);
            }
            Set languages = counts.entrySet();

            // The most frequent language, or "und" when there is none
            String lineLanguage;
            // lineLanguage is assigned inside the condition, so when the d_2.p check fails the
            // chosen key is kept; an empty map short-circuits before any assignment. When counts
            // tie, Collections.max keeps the first maximum in HashMap iteration order, which is
            // not insertion order.
            if (languages.isEmpty()
                    || com.bumptech.glide.d_2.p(
                            lineLanguage =
                                    (String) ((Map.Entry) Collections.max(
                                                    languages, EntryValueComparator.INSTANCE))
                                            .getKey())) {
                lineLanguage = "und";
            }

            blockBuilder.add(new RecognizedBlock(text, cornerPoints, lineLanguage, tokens));
            blockIndex++;
        }

        blockBuilder.forceCopy = true;
        Object[] blockObjects = blockBuilder.contents;
        int blockTotal = blockBuilder.size;
        EmptyIterator resultIterator = ImmutableListSupport.emptyIterator;
        ArrayImmutableList blocks;
        if (blockTotal == 0) {
            blocks = ArrayImmutableList.EMPTY;
        } else {
            blocks = new ArrayImmutableList(blockObjects, blockTotal);
        }
        joiner.b(ListTransforms.transform(blocks, BlockTextGetter.INSTANCE));
        // Only the block list is passed to the result.
        return new RecognizedText(blocks);
    }

    private static final String TAG = "LegacyTextDelegate";

    /** {@inheritDoc}. */
    @Override
    public final void close() {
        switch (kind) {
            case 2:
                {
                    // Run the next queued task, or go idle when the queue is empty
                    k_2 task;
                    // running is cleared only while the queue is empty under the same monitor that
                    // execute uses, so a task is never queued without a later run.
                    synchronized (context) {
                        if (((Queue) data).isEmpty()) {
                            running = false;
                            return;
                        }
                        task = (k_2) ((Queue) data).remove();
                    }
                    Executor executor = task.a;
                    // Dispatch runs outside the monitor, so an executor that runs the task inline
                    // does not block callers of execute.
                    dispatch(task.b, executor);
                    return;
                }
            default:
                {
                    BaseProxy recognizer = (NativeTextRecognizer) delegate;
                    if (recognizer != null) {
                        try {
                            // Transaction code 2 is sent with no reply; delegate is cleared even
                            // when it fails, so the next process call loads a new recognizer.
                            recognizer.transactWithoutReply(recognizer.obtainParcel(), 2);
                        } catch (RemoteException e) {
                            Log.e(TAG, "Failed to release legacy text recognizer.", e);
                        }
                        delegate = null;
                    }
                    return;
                }
        }
    }

    public final void abort() throws IOException {
        // Passing false to completeEdit discards the edit.
        LruDiskStore.completeEdit((LruDiskStore) delegate, this, false);
    }

    public final File getDirtyFile() {
        // Runs under the store's monitor and only for the entry's current editor; it always
        // returns the first dirty file, and mkdirs creates the cache directory again if it is
        // missing.
        synchronized ((LruDiskStore) delegate) {
            CacheEntry entry = (CacheEntry) context;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) data)[0] = true;
            }
            File file = entry.dirtyFiles[0];
            ((LruDiskStore) delegate).directory.mkdirs();
            return file;
        }
    }

    public final int getFirstCodestreamPosition() {
        // readFileFormat, when it returns normally for a JP2 file, has stored at least one
        // position here.
        return (Integer) ((Vector) data).elementAt(0);
    }

    public final void addCodestream(int length) {
        // Called after a box's length and type have been read, so the position lies after the
        // 8-byte header while the length stored in the parallel delegate vector covers the whole
        // box: a box at 100 with length 500 records 108 and 500.
        int position = ((RandomAccessInput) context).getPos();
        if ((Vector) data == null) {
            data = new Vector<>();
        }
        ((Vector) data).addElement(new Integer(position));
        if ((Vector) delegate == null) {
            delegate = new Vector<>();
        }
        ((Vector) delegate).addElement(new Integer(length));
    }

    public final void readFileFormat() throws IOException {
        RandomAccessInput input = (RandomAccessInput) context;
        try {
            int signatureLength = input.readInt();
            boolean lastBox = false;
            // JP2 signature box: length 12, type 'jP  ', content 0x0D0A870A
            if (signatureLength != 12 || input.readInt() != 1783636000 || input.readInt() != 218793738) {
                input.seek(0);
                // A bare codestream starts with the SOC marker 0xFF4F
                if (input.readShort() != -177) {
                    throw new Error("File is neither valid JP2 file nor valid JPEG 2000 codestream");
                }
                // A bare codestream sets running to false and rewinds to 0, so later reads begin
                // at its first marker.
                running = false;
                input.seek(0);
                return;
            }
            running = true;
            // The File Type box must come directly after the signature box.
            if (!readFileTypeBox()) {
                throw new Error("Invalid JP2 file: File Type box missing");
            }
            boolean headerFound = false;
            while (!lastBox) {
                // A box's length counts from its start, so a box ending exactly at the file end is
                // the last one.
                int boxStart = input.getPos();
                int boxLength = input.readInt();
                if (boxStart + boxLength == input.length()) {
                    lastBox = true;
                }
                int boxType = input.readInt();
                // A length of 0 means the box runs to the end of the file, measured from after its
                // 8-byte header; a length of 1 announces an 8-byte extended length, which is read
                // and then rejected.
                if (boxLength == 0) {
                    boxLength = input.length() - input.getPos();
                    lastBox = true;
                } else if (boxLength == 1) {
                    input.readLong();
                    throw new IOException("File too long.");
                }
                // The four listed types are skipped without checks; unknown types are logged at
                // level 2 and also skipped.
                switch (boxType) {
                    case 1685074537:
                    case 1969843814:
                    case 1970628964:
                    case 2020437024:
                        break;
                    // 'jp2c'
                    case 1785737827:
                        // A codestream box is accepted only after the header box, and each one
                        // found is recorded.
                        if (!headerFound) {
                            throw new Error("Invalid JP2 file: JP2Header box not found before Contiguous codestream box ");
                        }
                        addCodestream(boxLength);
                        break;
                    // 'jp2h'
                    case 1785737832:
                        if (headerFound) {
                            throw new Error("Invalid JP2 file: Multiple JP2Header boxes found");
                        }
                        if (boxLength == 0) {
                            throw new Error("Zero-length of JP2Header Box");
                        }
                        headerFound = true;
                        break;
                    default:
                        LoggerFacility.getLogger().printMessage(2, "Unknown box-type: 0x" + Integer.toHexString(boxType));
                        break;
                }
                if (!lastBox) {
                    // Seeking from the box start skips any content left unread; the last box needs
                    // no seek.
                    input.seek(boxStart + boxLength);
                }
            }
        } catch (EOFException e) {
            // Running out of input while walking the boxes is reported as an Error rather than an
            // IOException.
            throw new Error("EOF reached before finding Contiguous Codestream Box");
        }
        // A JP2 file must hold at least one codestream box.
        if ((Vector) data == null || ((Vector) data).size() == 0) {
            throw new Error("Invalid JP2 file: Contiguous codestream box missing");
        }
    }

    public final boolean readFileTypeBox() throws IOException {
        RandomAccessInput input = (RandomAccessInput) context;
        input.getPos();
        // A zero length is rejected, while a wrong type returns false without rewinding the input.
        int length = input.readInt();
        if (length == 0) {
            throw new Error("Zero-length of Profile Box");
        }
        // 'ftyp'
        if (input.readInt() != 1718909296) {
            return false;
        }
        if (length == 1) {
            input.readLong();
            throw new IOException("File too long.");
        }
        // The brand and minor version are read and skipped; the remaining (length - 16) / 4 ints
        // form the compatibility list, so a length of 24 gives two entries.
        input.readInt();
        input.readInt();
        length -= 16;
        boolean compatible = false;
        for (int remaining = length / 4; remaining > 0; remaining--) {
            // 'jp2 ' in the compatibility list
            if (input.readInt() == 1785737760) {
                compatible = true;
            }
        }
        return compatible;
    }

    public final void execute(Runnable runnable, Executor executor) {
        synchronized (context) {
            // A task submitted while another is running waits in the queue; otherwise running is
            // set under the lock before dispatching outside it.
            if (running) {
                ((Queue) data).add(new k_2(executor, runnable));
                return;
            }
            running = true;
        }
        dispatch(runnable, executor);
    }

    public final String getValue() {
        // Only the first call reads preferences; later calls return the cached value even if the
        // stored one changes elsewhere.
        if (!running) {
            running = true;
            data = ((PreferenceStore) delegate).getPreferences().getString((String) context, null);
        }
        return (String) data;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor editor = ((PreferenceStore) delegate).getPreferences().edit();
        editor.putString((String) context, value);
        editor.apply();
        // running is not set here, so on a fresh instance the next getValue reads preferences
        // again, where apply has already updated the value in memory.
        this.data = value;
    }

    public final void dispatch(Runnable runnable, Executor executor) {
        TaskRunnable task = new TaskRunnable(this, runnable, 28);
        try {
            // When the executor rejects the wrapped task, that task is dropped and close is called
            // so that, for the task role, the queue moves on instead of staying busy.
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            close();
        }
    }
}
