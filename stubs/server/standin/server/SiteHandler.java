/* Stand-in for the app's backend (not available here): what it serves beside the API: the
 * version-check JSON (from the seed) and the vehicle photos (a plain picture in the photo's
 * colour, as PNG). */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class SiteHandler {
    private SiteHandler() {
    }

    static void register(Router r) {
        r.add("GET", "/version_check/android.json", c -> Reply.ok(c.store.versionCheck))
                .add("GET", "/photos/{name}", SiteHandler::photo);
    }

    /** GET photos/{id}.png (640×480) or photos/{id}-thumb.png (160×120). */
    static Reply photo(Call c) {
        String name = c.param("name");
        boolean thumb = name.endsWith("-thumb.png");
        String id = name.replace("-thumb.png", "").replace(".png", "");
        for (Store.Vehicle v : c.store.vehicles) {
            for (Store.Photo p : v.photos) {
                if (String.valueOf(p.id).equals(id)) {
                    int rgb = Integer.parseInt(p.color == null ? "808080" : p.color.replace("#", ""), 16);
                    return Reply.bytes("image/png", png(thumb ? 160 : 640, thumb ? 120 : 480, rgb));
                }
            }
        }
        throw ApiError.notFound("Photo " + name);
    }

    /** A PNG of one colour. */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) z.write(row);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
