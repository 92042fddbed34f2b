/*
 * Stand-in for where the bank keeps the documents it hands out by URL (receipts, statements, agreements): the BFF
 * answers with a link and the app downloads it with a plain URL.openStream(), without its tokens. A small file server
 * next to the bank stand-in (JDK com.sun.net.httpserver) serves each document under an unguessable path; documents
 * are made by the routes from the bank's state (see Pdf for the files themselves). Get it with Documents.of(server).
 */
package bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One Documents per BankServer, held weakly. The first put starts a loopback HttpServer on a free
 * port, and each put stores the bytes under a new random path. serve logs every request and
 * answers only a GET of a stored path; anything else gets 404 with no body.
 */
public final class Documents {

    private static final Map<BankServer, Documents> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    public static Documents of(BankServer server) {
        return ALL.computeIfAbsent(server, Documents::new);
    }

    private static final class Document {
        final String contentType;
        final byte[] bytes;

        Document(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final BankServer bank;
    private final Map<String, Document> byPath = new ConcurrentHashMap<>();
    private HttpServer http;

    private Documents(BankServer bank) {
        this.bank = bank;
    }

    /** Keeps a document and returns the URL it is served at. */
    public synchronized String put(String fileName, String contentType, byte[] bytes) {
        if (http == null) start();
        String path = "/documents/" + UUID.randomUUID() + "/" + fileName;
        byPath.put(path, new Document(contentType, bytes));
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    private void start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/documents/", this::serve);
        http.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Document document = "GET".equals(exchange.getRequestMethod()) ? byPath.get(path) : null;
        bank.log("document " + exchange.getRequestMethod() + " " + path + " -> " + (document == null ? 404 : 200));
        if (document == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", document.contentType);
        exchange.sendResponseHeaders(200, document.bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(document.bytes);
        }
    }
}
