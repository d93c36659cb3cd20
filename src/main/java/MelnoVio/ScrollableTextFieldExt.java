package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text box that word-wraps its text to its width and shows, in black, the lines that fit in its
 * box from topLine on. Each scroll moves one line, stopping at the first and the last line.
 */
public class ScrollableTextFieldExt {

	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int x;
	private int y;
	private int width;
	private int height;
	Vector lines = new Vector();
	int topLine;

	public void setWidthHeight(int width_, int height_) {
		width = width_;
		height = height_;
	}

	public void setXYCoordinate(int x_, int y_) {
		x = x_;
		y = y_;
	}

	/**
	 * Wraps at spaces to the width set before; a word wider than the box gets a line of its own.
	 */
	public void setText(String text) {
		lines.removeAllElements();
		topLine = 0;
		String line = "";
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			if (line.length() == 0) {
				line = word;
			} else if (font.stringWidth(line + " " + word) > width) {
				lines.addElement(line);
				line = word;
			} else {
				line = line + " " + word;
			}
			start = end + 1;
		}
		if (line.length() > 0) {
			lines.addElement(line);
		}
	}

	public void paint(Graphics g) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		g.clipRect(x, y, width, height);
		g.setColor(0x000000);
		g.setFont(font);
		int lineY = y;
		for (int i = topLine; i < lines.size() && lineY + font.getHeight() <= y + height; i++) {
			g.drawString((String) lines.elementAt(i), x, lineY, Graphics.TOP | Graphics.LEFT);
			lineY += font.getHeight();
		}
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	public void scrollUp() {
		if (topLine > 0) {
			topLine--;
		}
	}

	public void scrollDown() {
		if (topLine < lines.size() - 1) {
			topLine++;
		}
	}
}
