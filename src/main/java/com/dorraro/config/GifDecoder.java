/*
 * Decodes a GIF stream on its own thread into a linked chain of full-screen bitmaps, one per
 * image. run calls readHeader, then readContents, which dispatches on each block introducer. A
 * graphic control extension sets disposal, delay and transparency for the next image. readImage
 * decodes the LZW pixels, composes them over earlier frames in setPixels and appends the frame.
 * The getters, free and the append share the object's lock, and free also sets a volatile flag
 * that the decode loop and readImage check, so decoding stops early and reports cease.
 */
package com.dorraro.config;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a GIF on its own thread into a GifFrame list. It reports parseOk(true, n) when frame
 * n (1 = first) is ready, parseOk(true, -1) at the end, parseOk(false, -1) on a bad file.
 */
public class GifDecoder extends Thread {
	/**
	 * The 12-bit LZW limit of GIF: 4096 dictionary codes, which also sizes the prefix, suffix and
	 * stack arrays.
	 */
	private static final int MAX_STACK = 4096;

	private InputStream in;
	private GifAction action;
	private volatile boolean freed;

	private int width, height;
	/**
	 * act is whichever of the global or local table the current image uses.
	 */
	private int[] gct, lct, act;
	private int bgIndex, bgColor, lastBgColor;
	private int[] image, lastImage;
	/**
	 * The current image rectangle, then the previous one that disposal 2 clears.
	 */
	private int ix, iy, iw, ih, lrx, lry, lrw, lrh;
	private boolean interlace;
	private int dispose, lastDispose, delay, transIndex;
	private boolean transparency;
	private final byte[] block = new byte[256];
	private int blockSize;

	private GifFrame gifFrame;
	private int frameCount;

	public GifDecoder(byte[] data, GifAction action) {
		this(new ByteArrayInputStream(data), action);
	}

	public GifDecoder(InputStream is, GifAction action) {
		in = is;
		this.action = action;
	}

	@Override
	public void run() {
		boolean ok;
		try {
			// An end-of-stream IOException from read, or any other exception, counts as failure;
			// the stream is closed either way.
			ok = readHeader() && readContents();
		} catch (Exception e) {
			ok = false;
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
		// A file that yields no frame reports false even when parsing succeeded.
		if (!freed)
			action.parseOk(ok && frameCount > 0, -1);
	}

	public synchronized int getFrameCount() {
		return frameCount;
	}

	public synchronized Bitmap getFirstImage() {
		return gifFrame == null ? null : gifFrame.image;
	}

	/** The n-th frame, counted from 0. */
	public synchronized Bitmap getFrameImage(int n) {
		GifFrame f = gifFrame;
		// A negative n gives the first frame; an n past the end gives null.
		for (int i = 0; f != null && i < n; i++)
			f = f.nextFrame;
		return f == null ? null : f.image;
	}

	/** Stops reporting and recycles the frames. */
	public synchronized void free() {
		freed = true;
		for (GifFrame f = gifFrame; f != null; f = f.nextFrame) {
			if (f.image != null && !f.image.isRecycled())
				f.image.recycle();
		}
		gifFrame = null;
		frameCount = 0;
	}

	private int read() throws IOException {
		int b = in.read();
		if (b < 0)
			throw new IOException("end of gif");
		return b;
	}

	private int readShort() throws IOException {
		// Little-endian: bytes 0x10 0x01 give 272.
		return read() | (read() << 8);
	}

	private int readBlock() throws IOException {
		blockSize = read();
		// read may return fewer bytes than asked, so this loops until blockSize bytes are in.
		for (int n = 0; n < blockSize;) {
			int c = in.read(block, n, blockSize - n);
			if (c < 0)
				throw new IOException("end of gif");
			n += c;
		}
		return blockSize;
	}

	private void skip() throws IOException {
		while (readBlock() > 0) {
		}
	}

	private int[] readColorTable(int n) throws IOException {
		int[] tab = new int[256];
		for (int i = 0; i < n; i++)
			tab[i] = 0xff000000 | (read() << 16) | (read() << 8) | read();
		return tab;
	}

	private boolean readHeader() throws IOException {
		StringBuilder id = new StringBuilder();
		for (int i = 0; i < 6; i++)
			id.append((char) read());
		if (!id.toString().startsWith("GIF"))
			return false;
		width = readShort();
		height = readShort();
		int packed = read();
		bgIndex = read();
		read(); // pixel aspect ratio
		if ((packed & 0x80) != 0) {
			// The size is 2 << n from the low three bits: 0 gives 2 entries, 7 gives 256.
			gct = readColorTable(2 << (packed & 7));
			bgColor = gct[bgIndex];
		}
		return width > 0 && height > 0;
	}

	private boolean readContents() throws IOException {
		while (!freed) {
			int code = read();
			// GIF introducers: 0x2C is an image, 0x21 an extension (0xF9 is graphic control,
			// others are skipped) and 0x3B the trailer; zero bytes pass, and anything else fails.
			if (code == 0x2C) {
				readImage();
			} else if (code == 0x21) {
				if (read() == 0xF9) {
					readGraphicControl();
				} else {
					skip();
				}
			} else if (code == 0x3B) {
				return true;
			} else if (code != 0) {
				return false;
			}
		}
		return true;
	}

	private void readGraphicControl() throws IOException {
		read(); // block size
		int packed = read();
		// Bits 2-4 hold the disposal method; 0 becomes 1, so the frame is kept under the next one.
		dispose = (packed & 0x1c) >> 2;
		if (dispose == 0)
			dispose = 1;
		transparency = (packed & 1) != 0;
		// Hundredths of a second to milliseconds: 5 becomes 50.
		delay = readShort() * 10;
		transIndex = read();
		read(); // terminator
	}

	private void readImage() throws IOException {
		ix = readShort();
		iy = readShort();
		iw = readShort();
		ih = readShort();
		int packed = read();
		interlace = (packed & 0x40) != 0;
		lct = (packed & 0x80) != 0 ? readColorTable(2 << (packed & 7)) : null;
		act = lct != null ? lct : gct;
		if (act == null)
			throw new IOException("no colour table");
		int save = 0;
		// setPixels writes only non-zero colours, so zeroing the transparent entry makes those
		// pixels show what is beneath; the entry is restored after the frame because act may be
		// the shared global table.
		if (transparency) {
			save = act[transIndex];
			act[transIndex] = 0;
		}
		byte[] pixels = decodeImageData();
		skip();
		if (freed)
			return;
		Bitmap bmp = setPixels(pixels);
		synchronized (this) {
			if (freed)
				return;
			GifFrame f = new GifFrame(bmp, delay);
			if (gifFrame == null) {
				gifFrame = f;
			} else {
				GifFrame last = gifFrame;
				while (last.nextFrame != null)
					last = last.nextFrame;
				last.nextFrame = f;
			}
			frameCount++;
		}
		if (transparency)
			act[transIndex] = save;
		// Saves this frame's disposal and rectangle for the next composition and resets the
		// control values, so an image without its own extension gets disposal 0 and no delay.
		lastDispose = dispose;
		lrx = ix;
		lry = iy;
		lrw = iw;
		lrh = ih;
		lastBgColor = bgColor;
		dispose = 0;
		transparency = false;
		delay = 0;
		action.parseOk(true, frameCount);
	}

	/** Composes the frame over the previous one, as its disposal method asks. */
	private Bitmap setPixels(byte[] pixels) {
		int[] dest = new int[width * height];
		if (lastDispose > 0 && lastImage != null) {
			// After disposal 1 or 2 the last composed image is the base; after 3, the one before
			// it.
			if (lastDispose != 3)
				System.arraycopy(lastImage, 0, dest, 0, dest.length);
			if (lastDispose == 2) {
				// Disposal 2 fills the previous rectangle, clipped to the screen, with the
				// background colour, or with 0 when this frame is transparent.
				int c = transparency ? 0 : lastBgColor;
				for (int y = lry; y < Math.min(lry + lrh, height); y++)
					for (int x = lrx; x < Math.min(lrx + lrw, width); x++)
						dest[y * width + x] = c;
			} else if (lastDispose == 3 && image != null) {
				System.arraycopy(image, 0, dest, 0, dest.length);
			}
		}
		// Interlaced rows come in four passes; for ih 10 the order is 0, 8, 4, 2, 6, 1, 3, 5, 7,
		// 9.
		int pass = 1, inc = 8, iline = 0;
		for (int i = 0; i < ih; i++) {
			int line = i;
			if (interlace) {
				if (iline >= ih) {
					pass++;
					switch (pass) {
					case 2:
						iline = 4;
						break;
					case 3:
						iline = 2;
						inc = 4;
						break;
					case 4:
						iline = 1;
						inc = 2;
						break;
					}
				}
				line = iline;
				iline += inc;
			}
			line += iy;
			if (line >= height)
				continue;
			int k = line * width;
			int dx = k + ix;
			int dlim = Math.min(dx + iw, k + width);
			int sx = i * iw;
			while (dx < dlim) {
				int c = act[pixels[sx++] & 0xff];
				if (c != 0)
					dest[dx] = c;
				dx++;
			}
		}
		// image keeps the frame before lastImage for disposal 3; after a disposal 3 it stays as it
		// was.
		if (lastDispose != 3)
			image = lastImage;
		lastImage = dest;
		return Bitmap.createBitmap(dest, width, height, Bitmap.Config.ARGB_8888);
	}

	/** LZW decoding of one image's pixel indices. */
	private byte[] decodeImageData() throws IOException {
		int npix = iw * ih;
		byte[] pixels = new byte[npix];
		short[] prefix = new short[MAX_STACK];
		byte[] suffix = new byte[MAX_STACK];
		byte[] stack = new byte[MAX_STACK + 1];
		int dataSize = read();
		// A dataSize of 8 gives clear 256, end code 257, first new entry 258, and codes starting 9
		// bits wide.
		int clear = 1 << dataSize, eoi = clear + 1, available = clear + 2;
		int oldCode = -1, codeSize = dataSize + 1, codeMask = (1 << codeSize) - 1;
		for (int code = 0; code < clear; code++)
			suffix[code] = (byte) code;
		int datum = 0, bits = 0, count = 0, first = 0, top = 0, pi = 0, bi = 0;
		for (int i = 0; i < npix;) {
			if (top == 0) {
				if (bits < codeSize) {
					if (count == 0) {
						// A zero-length sub-block ends the data early, and the remaining pixels
						// stay at index 0.
						count = readBlock();
						if (count <= 0)
							break;
						bi = 0;
					}
					datum += (block[bi++] & 0xff) << bits;
					bits += 8;
					count--;
					continue;
				}
				int code = datum & codeMask;
				datum >>= codeSize;
				bits -= codeSize;
				if (code > available || code == eoi)
					break;
				if (code == clear) {
					codeSize = dataSize + 1;
					codeMask = (1 << codeSize) - 1;
					available = clear + 2;
					oldCode = -1;
					continue;
				}
				if (oldCode == -1) {
					stack[top++] = suffix[code];
					oldCode = code;
					first = code;
					continue;
				}
				int inCode = code;
				// A code not yet defined decodes as the previous string plus its own first
				// character.
				if (code == available) {
					stack[top++] = (byte) first;
					code = oldCode;
				}
				while (code > clear) {
					stack[top++] = suffix[code];
					code = prefix[code];
				}
				first = suffix[code] & 0xff;
				if (available >= MAX_STACK)
					break;
				stack[top++] = (byte) first;
				prefix[available] = (short) oldCode;
				suffix[available] = (byte) first;
				available++;
				// The width grows when the next code needs another bit: at 512, mask 511 becomes
				// 1023, giving 10 bits.
				if ((available & codeMask) == 0 && available < MAX_STACK) {
					codeSize++;
					codeMask += available;
				}
				oldCode = inCode;
			}
			top--;
			pixels[pi++] = stack[top];
			i++;
		}
		return pixels;
	}
}
