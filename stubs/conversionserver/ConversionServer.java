// Stand-in for the remote conversion server the app calls (ConvertingCalls), run on this machine over
// HTTPS at https://localhost:18443/ (strings.xml baseurl). It does the real work with PDFBox and POI:
// GET /v1/start, POST /v1/upload (multipart), POST /v1/process (form), GET /v1/download/{task}.
// TLS key: PKCS12 keystore at system property tls.keystore, password "changeit".
package conversionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.multipdf.Splitter;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

public final class ConversionServer {
    public static final int PORT = 18443;
    private static final String HOST = "localhost:" + PORT;
    // JVM-wide slot (tests may load this class in more than one class loader)
    private static final String RUNNING = "conversionserver.running";
    private static Path tasks;

    private ConversionServer() {}

    /** Starts the server once per JVM and returns the running one. */
    public static synchronized HttpsServer start() throws Exception {
        Object running = System.getProperties().get(RUNNING);
        if (running != null) return (HttpsServer) running;
        tasks = Files.createTempDirectory("conversionserver");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("tls.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/v1/", ConversionServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.getProperties().put(RUNNING, server);
        return server;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Conversion server on https://" + HOST + "/");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/v1/start")) {
                String task = UUID.randomUUID().toString().replace("-", "");
                Files.createDirectory(tasks.resolve(task));
                send(ex, 200, "{\"server\":\"" + HOST + "\",\"task\":\"" + task + "\"}");
            } else if (path.equals("/v1/upload")) {
                upload(ex);
            } else if (path.equals("/v1/process")) {
                process(ex);
            } else if (path.startsWith("/v1/download/")) {
                Path result = tasks.resolve(path.substring("/v1/download/".length())).resolve("result");
                if (!Files.isRegularFile(result)) {
                    send(ex, 404, "{\"error\":\"no result\"}");
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, Files.size(result));
                try (var out = ex.getResponseBody()) {
                    Files.copy(result, out);
                }
            } else {
                send(ex, 404, "{\"error\":\"not found\"}");
            }
        } catch (Exception e) {
            send(ex, 400, "{\"error\":\"" + json(String.valueOf(e)) + "\"}");
        }
    }

    // Stage 2: multipart parts "task" and "file"
    private static void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        String task = null, filename = null;
        byte[] file = null;
        byte[] data = concat("\r\n".getBytes(StandardCharsets.ISO_8859_1), body);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0 && data[pos + delim.length] != '-') {
            int start = pos + delim.length + 2;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delim, headersEnd);
            String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headersEnd + 4, next);
            if ("task".equals(param(headers, "name"))) task = new String(content, StandardCharsets.UTF_8);
            if ("file".equals(param(headers, "name"))) {
                filename = param(headers, "filename");
                file = content;
            }
            pos = next;
        }
        Path dir = tasks.resolve(task);
        if (!Files.isDirectory(dir) || file == null) throw new IOException("unknown task or no file");
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        String serverName = UUID.randomUUID() + (dot < 0 ? "" : filename.substring(dot));
        Files.write(dir.resolve(serverName), file);
        send(ex, 200, "{\"server_filename\":\"" + serverName + "\"}");
    }

    // Value of name="..." in a part's Content-Disposition header
    private static String param(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    // Stage 3: form fields as named in ConvertingCalls.tools()
    private static void process(HttpExchange ex) throws Exception {
        Map<String, String> f = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) f.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        Path dir = tasks.resolve(f.get("task"));
        Path input = dir.resolve(f.get("server_filename"));
        if (!Files.isRegularFile(input)) throw new IOException("unknown task or file");
        Files.deleteIfExists(dir.resolve("result"));
        Path result = dir.resolve("result.part");
        String command = String.valueOf(f.get("command"));
        if (command.equals("wordpdf")) {
            wordToPdf(input, result);
        } else if (command.equals("merge")) {
            Path second = dir.resolve(f.get("server_filename2"));
            try (PDDocument one = load(input, f.get("password")); PDDocument two = load(second, f.get("password2"));
                 PDDocument out = new PDDocument()) {
                for (PDPage page : one.getPages()) out.importPage(page);
                for (PDPage page : two.getPages()) out.importPage(page);
                out.save(result.toFile());
            }
        } else {
            String password = command.equals("protect") ? f.get("password1") : f.get("password");
            try (PDDocument doc = load(input, password)) {
                switch (command) {
                    case "pdfword" -> pdfToWord(doc, result);
                    case "compress" -> compress(doc, String.valueOf(f.get("compression_level")), result);
                    case "split" -> split(doc, f, result);
                    case "rotate" -> {
                        int degrees = Integer.parseInt(f.get("filereview"));
                        for (PDPage page : doc.getPages()) page.setRotation((page.getRotation() + degrees) % 360);
                        doc.save(result.toFile());
                    }
                    case "protect" -> {
                        String pw = f.get("password");
                        StandardProtectionPolicy policy = new StandardProtectionPolicy(pw, pw, new AccessPermission());
                        policy.setEncryptionKeyLength(256);
                        doc.setAllSecurityToBeRemoved(false);
                        doc.protect(policy);
                        doc.save(result.toFile());
                    }
                    case "unlock" -> doc.save(result.toFile());
                    default -> throw new IOException("unknown command " + command);
                }
            }
        }
        Files.move(result, dir.resolve("result"));
        send(ex, 200, "{\"status\":\"TaskSuccess\"}");
    }

    // Opened with the password (empty = none); every result but protect's is saved unencrypted
    private static PDDocument load(Path file, String password) throws IOException {
        PDDocument doc = password == null || password.isEmpty() ? Loader.loadPDF(file.toFile())
                : Loader.loadPDF(file.toFile(), password);
        doc.setAllSecurityToBeRemoved(true);
        return doc;
    }

    private static void pdfToWord(PDDocument pdf, Path result) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        try (XWPFDocument docx = new XWPFDocument(); var out = Files.newOutputStream(result)) {
            for (int p = 1; p <= pdf.getNumberOfPages(); p++) {
                stripper.setStartPage(p);
                stripper.setEndPage(p);
                String[] lines = stripper.getText(pdf).split("\\r?\\n");
                for (int i = 0; i < lines.length; i++) {
                    XWPFParagraph paragraph = docx.createParagraph();
                    if (p > 1 && i == 0) paragraph.setPageBreak(true);
                    paragraph.createRun().setText(lines[i]);
                }
            }
            docx.write(out);
        }
    }

    private static void wordToPdf(Path input, Path result) throws IOException {
        byte[] bytes = Files.readAllBytes(input);
        String text;
        if (bytes.length > 1 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(new ByteArrayInputStream(bytes)))) {
                text = extractor.getText();
            }
        } else {
            try (WordExtractor extractor = new WordExtractor(new HWPFDocument(new ByteArrayInputStream(bytes)))) {
                text = extractor.getText();
            }
        }
        PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
        float size = 11, leading = 14, margin = 50, width = (PDRectangle.A4.getWidth() - 2 * margin) * 1000 / size;
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.replace("\r", "").split("\n", -1)) {
            // characters Helvetica can't encode become '?', control characters spaces
            StringBuilder clean = new StringBuilder();
            paragraph.codePoints().forEach(cp -> {
                String c = cp < ' ' ? " " : new String(Character.toChars(cp));
                try {
                    font.encode(c);
                    clean.append(c);
                } catch (IOException | IllegalArgumentException e) {
                    clean.append('?');
                }
            });
            String line = "";
            for (String word : clean.toString().split(" ")) {
                String next = line.isEmpty() ? word : line + " " + word;
                if (font.getStringWidth(next) <= width) {
                    line = next;
                    continue;
                }
                if (!line.isEmpty()) lines.add(line);
                while (font.getStringWidth(word) > width) {
                    int cut = word.length() - 1;
                    while (cut > 1 && font.getStringWidth(word.substring(0, cut)) > width) cut--;
                    lines.add(word.substring(0, cut));
                    word = word.substring(cut);
                }
                line = word;
            }
            lines.add(line);
        }
        try (PDDocument pdf = new PDDocument()) {
            int perPage = (int) ((PDRectangle.A4.getHeight() - 2 * margin) / leading);
            for (int start = 0; start < lines.size(); start += perPage) {
                PDPage page = new PDPage(PDRectangle.A4);
                pdf.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(pdf, page)) {
                    cs.beginText();
                    cs.setFont(font, size);
                    cs.setLeading(leading);
                    cs.newLineAtOffset(margin, PDRectangle.A4.getHeight() - margin);
                    for (String line : lines.subList(start, Math.min(lines.size(), start + perPage))) {
                        cs.showText(line);
                        cs.newLine();
                    }
                    cs.endText();
                }
            }
            pdf.save(result.toFile());
        }
    }

    private static void compress(PDDocument doc, String level, Path result) throws IOException {
        float quality = switch (level) {
            case "low" -> 0.8f;
            case "extreme" -> 0.2f;
            default -> 0.5f;
        };
        for (PDPage page : doc.getPages()) {
            PDResources resources = page.getResources();
            if (resources == null) continue;
            for (COSName name : resources.getXObjectNames()) {
                if (!(resources.getXObject(name) instanceof PDImageXObject image)) continue;
                BufferedImage img = image.getImage();
                if (level.equals("extreme")) {
                    BufferedImage small = new BufferedImage(Math.max(1, img.getWidth() / 2),
                            Math.max(1, img.getHeight() / 2), BufferedImage.TYPE_INT_RGB);
                    Graphics2D g = small.createGraphics();
                    g.drawImage(img, 0, 0, small.getWidth(), small.getHeight(), null);
                    g.dispose();
                    img = small;
                }
                resources.put(name, JPEGFactory.createFromImage(doc, img, quality));
            }
        }
        doc.save(result.toFile());
    }

    private static void split(PDDocument doc, Map<String, String> f, Path result) throws IOException {
        Splitter splitter = new Splitter();
        if ("fixed_range".equals(f.get("split_option"))) {
            String name = String.valueOf(f.get("filename")).replaceAll("\\.[^.]*$", "");
            List<PDDocument> pages = splitter.split(doc);
            try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(result))) {
                for (int i = 0; i < pages.size(); i++) {
                    zip.putNextEntry(new ZipEntry(name + "-" + (i + 1) + ".pdf"));
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    try (PDDocument page = pages.get(i)) {
                        page.save(bytes);
                    }
                    zip.write(bytes.toByteArray());
                    zip.closeEntry();
                }
            }
            return;
        }
        String[] range = String.valueOf(f.get("ranges")).split("-");
        int from = Integer.parseInt(range[0].trim()), to = Integer.parseInt(range[1].trim());
        if (from < 1 || from > to || to > doc.getNumberOfPages()) throw new IOException("bad range " + from + "-" + to);
        splitter.setStartPage(from);
        splitter.setEndPage(to);
        splitter.setSplitAtPage(to - from + 1);
        try (PDDocument part = splitter.split(doc).get(0)) {
            part.save(result.toFile());
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (var out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replaceAll("[\\x00-\\x1f]", " ");
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
