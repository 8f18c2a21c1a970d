/*
 * Decodes a byte buffer into a ParseResult, and the variant picks the format. Variant 0 walks a
 * bit-packed section of entries, each with a control code and a descriptor loop. It joins a base
 * string from a tag 2 descriptor with a path from a tag 21 descriptor into a ControlUrl. Any other
 * variant reads the whole buffer as one ParsedRecord through readRecord.
 */
package calbelia;

import com.google.common.base.i;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import parse.DataSource;
import parse.ParseItem;
import parse.ParseResult;

import app.helper.AppUtils;

import bytes.ByteReader;
import bits.BitReader;
import records.ParsedRecord;

public final class SectionParser extends AppUtils {
	public final int variant;

	public SectionParser(int variant) {
		this.variant = variant;
	}

	/**
	 * Reads two strings and two longs, then copies every byte from the reader's current position
	 * up to its limit as the payload. getClass() throws NullPointerException when either string
	 * came back null.
	 */
	public static ParsedRecord readRecord(ByteReader byteReader) {
		String firstText = byteReader.readString();
		firstText.getClass();
		String secondText = byteReader.readString();
		secondText.getClass();
		long firstNumber = byteReader.readLong();
		long secondNumber = byteReader.readLong();
		int position = byteReader.position;
		byte[] data = byteReader.data;
		return new ParsedRecord(firstText, secondText, firstNumber, secondNumber, Arrays.copyOfRange(data, position, byteReader.limit));
	}

	@Override
	public final ParseResult decodeImage(DataSource dataSource, ByteBuffer byteBuffer) {
		switch (this.variant) {
			case 0:
				// Section with table id 0x74: control codes with their URL descriptors
				if (byteBuffer.get() != 116) {
					return null;
				}
				byte[] array = byteBuffer.array();
				int limit = byteBuffer.limit();
				// The BitReader starts at the array's first byte, so the 12 bits skipped next
				// include the table id checked above.
				BitReader bitReader = new BitReader(array, limit);
				bitReader.skipBits(12);
				int sectionLength = bitReader.readBits(12);
				// Stops 4 bytes short of the declared length, counted from the byte after the
				// length field: the length ends at byte 3, so a length of 40 means entries are
				// read up to byte 39.
				int sectionEnd = bitReader.getBytePosition() + sectionLength - 4;
				bitReader.skipBits(44);
				bitReader.skipBytes(bitReader.readBits(12));
				bitReader.skipBits(16);
				ArrayList entries = new ArrayList();
				while (bitReader.getBytePosition() < sectionEnd) {
					bitReader.skipBits(48);
					int controlCode = bitReader.readBits(8);
					bitReader.skipBits(4);
					int descriptorsLength = bitReader.readBits(12);
					int descriptorsEnd = bitReader.getBytePosition() + descriptorsLength;
					String urlBase = null;
					String urlPath = null;
					while (bitReader.getBytePosition() < descriptorsEnd) {
						int tag = bitReader.readBits(8);
						int length = bitReader.readBits(8);
						int descriptorEnd = bitReader.getBytePosition() + length;
						if (tag == 2) {
							int subType = bitReader.readBits(16);
							bitReader.skipBits(8);
							if (subType == 3) {
								// Each pass reads a length-prefixed base, then skips a counted
								// list of length-prefixed byte runs; when several bases appear,
								// the last one is kept.
								while (bitReader.getBytePosition() < descriptorEnd) {
									int baseLength = bitReader.readBits(8);
									Charset charset = i.a;
									byte[] baseBytes = new byte[baseLength];
									bitReader.readBytes(baseLength, baseBytes);
									String base = new String(baseBytes, charset);
									int skipCount = bitReader.readBits(8);
									for (int index = 0; index < skipCount; index++) {
										bitReader.skipBytes(bitReader.readBits(8));
									}
									urlBase = base;
								}
							}
						} else if (tag == 21) {
							Charset charset2 = i.a;
							byte[] pathBytes = new byte[length];
							bitReader.readBytes(length, pathBytes);
							urlPath = new String(pathBytes, charset2);
						}
						// Jumps to the descriptor's declared end however much was read, so unknown
						// tags and trailing bytes are passed over.
						bitReader.setPosition(descriptorEnd * 8);
					}
					bitReader.setPosition(descriptorsEnd * 8);
					// An entry is kept only when both parts were found; an empty path leaves the
					// URL as the base alone.
					if (urlBase != null && urlPath != null) {
						if (urlPath.length() != 0) {
							urlBase = urlBase.concat(urlPath);
						} else {
							urlBase = new String(urlBase);
						}
						entries.add(new ControlUrl(controlCode, urlBase));
					}
				}
				if (entries.isEmpty()) {
					return null;
				}
				return new ParseResult(entries);
			default:
				// The whole buffer holds a single record
				byte[] data = byteBuffer.array();
				int dataLimit = byteBuffer.limit();
				ParseItem[] items = {readRecord(new ByteReader(data, dataLimit))};
				return new ParseResult(items);
		}
	}
}
