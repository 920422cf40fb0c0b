package Torvolin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterOutputStream;

public class LootCompressUtil {


	public static byte[] compress(byte[] in) throws IOException {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// NO_COMPRESSION writes stored blocks, so the output is slightly larger than the input.
		// nowrap=true means raw deflate with no zlib header or checksum.
		Deflater compresser = new Deflater(Deflater.NO_COMPRESSION, true);

		DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(
				stream, compresser);
		deflaterOutputStream.write(in);
		deflaterOutputStream.close();
		return stream.toByteArray();
	}

	public static byte[] decompress(byte[] in) throws IOException {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// nowrap=true must match compress(); raw deflate data is rejected by an Inflater that
		// expects a zlib header.
		Inflater decompresser = new Inflater(true);
		InflaterOutputStream inflaterOutputStream = new InflaterOutputStream(
				stream, decompresser);
		inflaterOutputStream.write(in);
		inflaterOutputStream.close();
		return stream.toByteArray();
	}
}
