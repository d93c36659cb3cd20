package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws one line of text in the small system font, in the colour already set on the Graphics.
 * align is LEFT, the text starting at x, or CENTER, the text centred on x. A text wider than the
 * canvas, less margin px at each edge it reaches, is cut and ends in "..".
 */
public class TextWriter {

	public static final int LEFT = 3;
	public static final int CENTER = 5;

	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public void paint(Graphics g, String text, int x, int y, int align, int margin) {
		int room = Constants.CANVAS_WIDTH - margin - x;
		if (align == CENTER) {
			room = Constants.CANVAS_WIDTH - 2 * margin;
		}
		if (font.stringWidth(text) > room) {
			while (text.length() > 0 && font.stringWidth(text + "..") > room) {
				text = text.substring(0, text.length() - 1);
			}
			text = text + "..";
		}
		g.setFont(font);
		g.drawString(text, x, y, Graphics.TOP | (align == CENTER ? Graphics.HCENTER : Graphics.LEFT));
	}
}
