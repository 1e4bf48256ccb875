// The roles of OfferWallAdapter that no job of the app reaches (library leftovers: Firebase In-App
// Messaging enum map, Glide digest factory, model loaders and video source, SharingStarted.Eagerly,
// okio path helper), moved here unchanged out of OfferWallAdapter.java. The type field and the app
// roles stand in OfferWallAdapter.java. This file stays out of the build.
package com.valmenex;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.firebase.inappmessaging.RenderErrorReason;
import com.pubscale.sdkone.offerwall.models.OfferWallListener;
import com.pubscale.sdkone.offerwall.models.Reward;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlinx.coroutines.flow.SharingCommand;

import okio.ByteString;

/**
 * One class serving several roles. The type code changes only setSource, createModelLoader and
 * toString; the other methods ignore it.
 */
public final class OfferWallAdapter implements OfferWallListener, NumberedValueMap, Factory, StartStrategy, LoaderFactory, ComponentContract
{
    /**
     * Looks for SLASH first and tries BACKSLASH only when that gives -1. Without a separator, a
     * path with a volume and exactly 2 bytes long yields an empty name; otherwise the whole path
     * is used.
     */
    public static final boolean isNotClassFile(final FilePath path) {
        final FilePath rootPath = okio.internal.a.e;
        path.getClass();
        final ByteString separator = PathSeparators.SLASH;
        final ByteString bytes = path.bytes;
        final int slashIndex = ByteString.n(bytes, separator);
        int separatorIndex;
        if ((separatorIndex = slashIndex) == -1) {
            separatorIndex = ByteString.n(bytes, PathSeparators.BACKSLASH);
        }
        ByteString fileName;
        if (separatorIndex != -1) {
            fileName = ByteString.w(bytes, separatorIndex + 1, 0, 2);
        }
        else if (path.getVolume() != null && bytes.f() == 2) {
            fileName = ByteString.EMPTY;
        }
        else {
            fileName = bytes;
        }
        return !kotlin.text.d.g(fileName.z(), ".class", true);
    }
    
    /**
     * Ignores state and always returns a ConstantFlow of START.
     */
    @Override
    public ValueFlow createSharingStrategy(final CountState state) {
        final SharingCommand start = SharingCommand.START;
        return new ConstantFlow(start, 2);
    }
    
    /**
     * Every Java platform must provide SHA-256, so the catch is not expected to run. Rethrowing
     * unchecked keeps create() free of a checked exception.
     */
    @Override
    public Object create() {
        try {
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        }
        catch (final NoSuchAlgorithmException detailMessage) {
            throw new RuntimeException(detailMessage);
        }
    }
    
    /**
     * 20 reads only the asset's slice via its start offset and length, 21 reads a ByteBuffer, and
     * any other code expects a ParcelFileDescriptor. A mismatched o throws ClassCastException.
     */
    public void setSource(final MediaExtractor mediaExtractor, final Object o) throws IOException {
        switch (this.type) {
            case 20: {
                final AssetFileDescriptor descriptor = (AssetFileDescriptor)o;
                mediaExtractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                return;
            }
            case 21: {
                final ByteBuffer buffer = (ByteBuffer)o;
                mediaExtractor.setDataSource(new ByteBufferDataSource(buffer));
                return;
            }
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor)o).getFileDescriptor());
                return;
        }
    }
    
    /**
     * Same type-to-source mapping as the MediaExtractor overload; keep the two in step.
     */
    public void setSource(final MediaMetadataRetriever mediaMetadataRetriever, final Object o) {
        switch (this.type) {
            case 20: {
                final AssetFileDescriptor descriptor = (AssetFileDescriptor)o;
                mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                return;
            }
            case 21: {
                final ByteBuffer buffer = (ByteBuffer)o;
                mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(buffer));
                return;
            }
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor)o).getFileDescriptor());
                return;
        }
    }
    
    /**
     * Unknown numbers give null, as protobuf enum forNumber does.
     */
    @Override
    public NumberedValue findValueByNumber(final int number) {
        return RenderErrorReason.forNumber(number);
    }
    @Override
    public SourceLoader createModelLoader(final LoaderRegistry registry) {
        // 15 to 17 wrap Uri loaders for descriptors or streams with mode 0, and 18 wraps the
        // WebUrl stream loader with mode 1. Any other code gets a StreamLoader over that same
        // WebUrl loader.
        switch (this.type) {
            case 15:
                return new DelegatingLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
            case 16:
                return new DelegatingLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 17:
                return new DelegatingLoader(registry.build(Uri.class, InputStream.class), 0);
            case 18:
                return new DelegatingLoader(registry.build(WebUrl.class, InputStream.class), 1);
            default:
                return new StreamLoader(registry.build(WebUrl.class, InputStream.class));
        }
    }
    
    @Override
    public String toString() {
        // Only type 14 has a readable name; others use Object's default.
        switch (this.type) {
            case 14:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
