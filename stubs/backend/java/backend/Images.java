/*
 * Images of the backend stand-in: the users' QR codes and barcodes (drawn with zxing) and plain
 * placeholder pictures for the about-us pages (one solid shape each). Headless AWT only.
 */
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import javax.imageio.ImageIO;

final class Images {
    private Images() {
    }

    /** A QR code of text (UTF-8), as PNG. */
    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 2));
            return write(draw(m), "png");
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A CODE_128 barcode of text (ASCII), as PNG. */
    static byte[] barcode(String text) {
        BitMatrix m = new Code128Writer().encode(text, BarcodeFormat.CODE_128, 480, 160, Map.of(EncodeHintType.MARGIN, 20));
        return write(draw(m), "png");
    }

    /** Placeholder picture n (0..3) as JPEG: a solid shape on a light background. */
    static byte[] placeholder(int n) {
        Color[] colors = {new Color(0xE5, 0x73, 0x3B), new Color(0x3B, 0x8E, 0xE5), new Color(0x4C, 0xAF, 0x50), new Color(0x9C, 0x27, 0xB0)};
        BufferedImage img = new BufferedImage(480, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2, 0xF2, 0xF2));
        g.fillRect(0, 0, 480, 300);
        g.setColor(colors[n % colors.length]);
        switch (n % 4) {
            case 0: g.fillOval(140, 50, 200, 200); break;
            case 1: g.fillRect(120, 60, 240, 180); break;
            case 2: g.fillPolygon(new int[] {240, 360, 120}, new int[] {40, 260, 260}, 3); break;
            default: g.fillRoundRect(100, 70, 280, 160, 60, 60); break;
        }
        g.dispose();
        return write(img, "jpg");
    }

    private static BufferedImage draw(BitMatrix m) {
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return img;
    }

    private static byte[] write(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
