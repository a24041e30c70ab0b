/*
 * Stand-in for the hospital's server (HBYS) that the app calls online; the real one is a large
 * host program that can't be had here. It answers the paths under /hbys-rs/hbys/ that the app
 * calls, listening on 127.0.0.1 alone, from a JSON data file (organisations, users, parameters,
 * units, staff, diet-meal rows) and from what the app sends. Rows are dated today (plus their
 * gunFarki days) when they are listed; meal and tray states, sessions and staff meals live in
 * memory. JDK only:
 *   java stubs/server/hbys/HbysServer.java PORT stubs/server/hbys-data.json
 */
package hbys;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unchecked")
public class HbysServer {
    static final String ON_EK = "/hbys-rs/hbys/";
    static final DateTimeFormatter GUN = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    final Map<String, Object> veri;
    final List<Map<String, Object>> satirlar;
    final Map<String, Map<String, Object>> oturumlar = new ConcurrentHashMap<>();
    /** Staff meals recorded: kartNo, adiSoyadi and the time, in order. */
    public final List<Map<String, Object>> personelYemekleri = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
    ServerSocket soket;
    final ExecutorService isciler = Executors.newCachedThreadPool();

    HbysServer(File veriDosyasi) throws IOException {
        veri = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(veriDosyasi.toPath()), "UTF-8"));
        satirlar = (List<Map<String, Object>>) veri.get("diyetListesi");
    }

    public static void main(String[] args) throws IOException {
        HbysServer s = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("HBYS stand-in listening on http://127.0.0.1:" + s.port() + ON_EK);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static HbysServer start(int port, File veriDosyasi) throws IOException {
        final HbysServer s = new HbysServer(veriDosyasi);
        s.soket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        s.isciler.execute(() -> {
            while (!s.soket.isClosed()) {
                try {
                    final Socket baglanti = s.soket.accept();
                    s.isciler.execute(() -> s.isle(baglanti));
                } catch (IOException kapandi) {
                    return;
                }
            }
        });
        return s;
    }

    public int port() {
        return soket.getLocalPort();
    }

    public void stop() throws IOException {
        soket.close();
        isciler.shutdownNow();
    }

    /** One HTTP/1.1 request on its own connection: request line, headers, Content-Length body. */
    static final class Istek {
        String yol, sorgu, govde;
        final Map<String, String> basliklar = new LinkedHashMap<>();
    }

    void isle(Socket baglanti) {
        try (Socket b = baglanti) {
            InputStream in = new BufferedInputStream(b.getInputStream());
            Istek ex = new Istek();
            URI uri = URI.create(satirOku(in).split(" ")[1]);
            ex.yol = uri.getPath();
            ex.sorgu = uri.getRawQuery();
            for (String satir; !(satir = satirOku(in)).isEmpty(); ) {
                int i = satir.indexOf(':');
                ex.basliklar.put(satir.substring(0, i).trim().toLowerCase(), satir.substring(i + 1).trim());
            }
            // Only a Content-Length body is read. A request sent with Transfer-Encoding: chunked,
            // which an HTTP/1.1 server must accept, gets an empty body here, just like a request
            // with no length header. For routes that parse the body, the empty string then fails
            // in Json.parse and comes back as a SUNUCU_HATASI answer.
            byte[] govde = new byte[Integer.parseInt(ex.basliklar.getOrDefault("content-length", "0"))];
            for (int n = 0; n < govde.length; ) n += Math.max(0, in.read(govde, n, govde.length - n));
            ex.govde = new String(govde, "UTF-8");
            try {
                cevapla(ex, b.getOutputStream());
            } catch (Exception e) {
                gonder(b.getOutputStream(), hata("SUNUCU_HATASI", String.valueOf(e)), null);
            }
        } catch (Exception e) {
            System.err.println("HBYS stand-in: " + e);
        }
    }

    static String satirOku(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("bağlantı kapandı");
            if (c != '\r') b.write(c);
        }
        return b.toString("UTF-8");
    }

    /** The diet-meal row with this id, as the server holds it now. */
    public Map<String, Object> satir(long id) {
        for (Map<String, Object> r : satirlar) if (sayi(r.get("id")) == id) return r;
        return null;
    }

    void cevapla(Istek ex, OutputStream cikis) throws IOException {
        if (!ex.yol.startsWith(ON_EK)) {
            gonder(cikis, hata("BULUNAMADI", ex.yol), null);
            return;
        }
        String yol = ex.yol.substring(ON_EK.length());
        String govde = ex.govde;
        Map<String, Object> oturum = oturum(ex);
        String cerez = null;
        Object cevap;
        if (yol.equals("Yonetim/Organizasyon/getLoginOrganizasyonList")) {
            cevap = nesne("data", veri.get("organizasyonlar"));
        } else if (yol.startsWith("Sistem/Sistem/getApplicationVersiyonJs/")) {
            cevap = nesne("versiyon", veri.get("versiyon"));
        } else if (yol.equals("HBYSSistem/KullaniciGiris/login")) {
            Map<String, Object> giris = (Map<String, Object>) Json.parse(govde);
            Map<String, Object> kullanici = kullanici(giris);
            if (kullanici == null) {
                cevap = hata("KULLANICI_ADI_SIFRE_HATALI", "Kullanıcı adı veya şifre hatalı.");
            } else {
                String id = UUID.randomUUID().toString().replace("-", "");
                oturumlar.put(id, nesne("kullanici", kullanici, "orgId", sayi(giris.get("organizasyon"))));
                cerez = "JSESSIONID=" + id + "; Path=/";
                List<Object> yetkiler = new ArrayList<>();
                for (Object y : (List<Object>) kullanici.get("yetkiler")) yetkiler.add(nesne("yetkiId", y));
                cevap = nesne("data", nesne("modulYetkiList", yetkiler, "kullanici", nesne("id", kullanici.get("id"),
                        "kimlik", nesne("id", kullanici.get("kimlikId"), "adi", kullanici.get("adi"), "soyadi", kullanici.get("soyadi")))));
            }
        } else if (oturum == null) {
            cevap = hata("OTURUM_BULUNAMADI", "Oturumunuz sona erdi. Lütfen tekrar giriş yapınız.");
        } else if (yol.equals("Sistem/KullaniciGiris/checkLogin")) {
            cevap = new LinkedHashMap<String, Object>();
        } else if (yol.startsWith("Sistem/Parametre/getParametreValue/")) {
            Map<String, Object> parametreler = (Map<String, Object>) ((Map<String, Object>) veri.get("parametreler")).get(String.valueOf(oturum.get("orgId")));
            String ad = yol.substring(yol.lastIndexOf('/') + 1);
            cevap = parametreler == null || !parametreler.containsKey(ad) ? hata("PARAMETRE_BULUNAMADI", ad) : nesne("data", parametreler.get(ad));
        } else if (yol.startsWith("Yemekhane/Diyet/getYemekhaneDiyetList/")) {
            cevap = nesne("data", liste(sayi(yol.substring(yol.lastIndexOf('/') + 1)), sorgu(ex).get("filter")));
        } else if (yol.equals("Yemekhane/Diyet/updateOgunDurum") || yol.equals("Yemekhane/Diyet/updateTepsiDurum")) {
            String alan = yol.endsWith("updateOgunDurum") ? "ogunDurum" : "tepsiDurum";
            for (Object id : (List<Object>) ((Map<String, Object>) Json.parse(govde)).get("ids")) {
                Map<String, Object> r = satir(sayi(id));
                if (r != null) r.put(alan, 1L);
            }
            cevap = nesne("success", true);
        } else if (yol.equals("Sistem/SelectList/getList/birimKlinik")) {
            cevap = nesne("data", veri.get("birimler"));
        } else if (yol.equals("Yemekhane/Mobil/personelYemekVer")) {
            String kartNo = String.valueOf(((Map<String, Object>) Json.parse(govde)).get("kartNo"));
            cevap = nesne("success", "Personel kaydı bulunamadı.");
            for (Map<String, Object> p : (List<Map<String, Object>>) veri.get("personel")) {
                if (kartNo.equals(p.get("kartNo"))) {
                    personelYemekleri.add(nesne("kartNo", kartNo, "adiSoyadi", p.get("adiSoyadi"), "zaman", System.currentTimeMillis()));
                    cevap = nesne("success", "true");
                }
            }
        } else {
            cevap = hata("BULUNAMADI", yol);
        }
        gonder(cikis, cevap, cerez);
    }

    Map<String, Object> kullanici(Map<String, Object> giris) {
        for (Map<String, Object> k : (List<Map<String, Object>>) veri.get("kullanicilar")) {
            if (k.get("kullaniciAdi").equals(giris.get("kullaniciAdi")) && k.get("sifre").equals(giris.get("sifre"))) {
                for (Object org : (List<Object>) k.get("organizasyonlar")) {
                    if (String.valueOf(org).equals(String.valueOf(giris.get("organizasyon")))) return k;
                }
            }
        }
        return null;
    }

    /** The organisation's rows that pass every filter entry, sorted by id, dated as listed. */
    List<Object> liste(long orgId, String filtreMetni) {
        List<Object> filtre = filtreMetni == null ? new ArrayList<Object>() : (List<Object>) Json.parse(filtreMetni);
        List<Map<String, Object>> secilen = new ArrayList<>();
        for (Map<String, Object> r : satirlar) {
            boolean uyar = sayi(r.get("organizasyonId")) == orgId;
            for (Object f : filtre) uyar &= uyar(r, (Map<String, Object>) f);
            if (uyar) secilen.add(r);
        }
        secilen.sort((a, b) -> Long.compare(sayi(a.get("id")), sayi(b.get("id"))));
        List<Object> sonuc = new ArrayList<>();
        for (Map<String, Object> r : secilen) {
            Map<String, Object> c = new LinkedHashMap<>(r);
            String gun = tarih(r).format(GUN);
            c.keySet().removeAll(java.util.Arrays.asList("organizasyonId", "gunFarki", "baslangic", "bitis"));
            c.put("tarih", gun + " 00:00:00");
            c.put("ogunBaslangicTarihi", gun + " " + r.get("baslangic"));
            c.put("ogunBitisTarihi", gun + " " + r.get("bitis"));
            sonuc.add(c);
        }
        return sonuc;
    }

    static LocalDate tarih(Map<String, Object> r) {
        return LocalDate.now().plusDays(r.containsKey("gunFarki") ? sayi(r.get("gunFarki")) : 0);
    }

    static boolean uyar(Map<String, Object> r, Map<String, Object> f) {
        String ozellik = String.valueOf(f.get("property"));
        Object deger = f.get("value");
        int fark;
        if (ozellik.equals("tarih")) {
            String[] g = String.valueOf(deger).split(" ")[0].split("\\.");
            fark = tarih(r).compareTo(LocalDate.of(Integer.parseInt(g[2]), Integer.parseInt(g[1]), Integer.parseInt(g[0])));
        } else {
            Object alan = r.get(ozellik.equals("klinik.birimSevk.birim.id") ? "birimId" : ozellik);
            if (alan == null) return false;
            fark = Long.compare(sayi(alan), sayi(deger));
        }
        String op = String.valueOf(f.get("operator"));
        return op.equals("=") ? fark == 0 : op.equals(">=") && fark >= 0;
    }

    Map<String, Object> oturum(Istek ex) {
        String baslik = ex.basliklar.get("cookie");
        if (baslik == null) return null;
        for (String parca : baslik.split(";")) {
            String[] kv = parca.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
                Map<String, Object> o = oturumlar.get(kv[1].replace("\"", ""));
                if (o != null) return o;
            }
        }
        return null;
    }

    static Map<String, String> sorgu(Istek ex) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        String q = ex.sorgu;
        if (q != null) {
            for (String p : q.split("&")) {
                String[] kv = p.split("=", 2);
                m.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return m;
    }

    static void gonder(OutputStream os, Object cevap, String cerez) throws IOException {
        byte[] b = Json.write(cevap).getBytes("UTF-8");
        String basliklar = "HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=UTF-8\r\n"
                + (cerez != null ? "Set-Cookie: " + cerez + "\r\n" : "")
                + "Content-Length: " + b.length + "\r\nConnection: close\r\n\r\n";
        os.write(basliklar.getBytes("UTF-8"));
        os.write(b);
        os.flush();
    }

    static Map<String, Object> hata(String id, String mesaj) {
        return nesne("exception", nesne("errorId", id, "message", mesaj));
    }

    static Map<String, Object> nesne(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static long sayi(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o).trim());
    }

    /** Just enough JSON for the data file, the app's bodies and filters, and the answers. */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        static Object parse(String s) {
            return new Json(s).deger();
        }

        Object deger() {
            bosluk();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                bosluk();
                if (s.charAt(i) == '}') { i++; return m; }
                do {
                    bosluk();
                    String k = metin();
                    bosluk();
                    i++; // ':'
                    m.put(k, deger());
                    bosluk();
                } while (s.charAt(i++) == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                bosluk();
                if (s.charAt(i) == ']') { i++; return l; }
                do {
                    l.add(deger());
                    bosluk();
                } while (s.charAt(i++) == ',');
                return l;
            }
            if (c == '"') return metin();
            for (String k : new String[]{"true", "false", "null"}) {
                if (s.startsWith(k, i)) {
                    i += k.length();
                    return k.equals("null") ? null : Boolean.valueOf(k);
                }
            }
            int b = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(b, i);
            if (n.isEmpty()) throw new IllegalArgumentException("JSON: beklenmeyen '" + c + "' (" + b + ")");
            // A number made only of digits, with an optional leading minus, becomes a Long;
            // anything else becomes a Double. So an integer too long for a long throws here,
            // although the JSON grammar itself sets no size limit on numbers.
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        String metin() {
            StringBuilder b = new StringBuilder();
            i++; // '"'
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                c = s.charAt(i++);
                if (c == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                else b.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
            }
            return b.toString();
        }

        void bosluk() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        static String write(Object o) {
            if (o == null || o instanceof Number || o instanceof Boolean) return String.valueOf(o);
            StringBuilder b = new StringBuilder();
            if (o instanceof Map) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet())
                    b.append(b.length() == 0 ? "" : ",").append(write(e.getKey())).append(':').append(write(e.getValue()));
                return "{" + b + "}";
            }
            if (o instanceof List) {
                for (Object e : (List<Object>) o) b.append(b.length() == 0 ? "" : ",").append(write(e));
                return "[" + b + "]";
            }
            for (char c : String.valueOf(o).toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < ' ') b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            return "\"" + b + "\"";
        }
    }
}
