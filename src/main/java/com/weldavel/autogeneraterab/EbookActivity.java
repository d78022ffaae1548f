/*
 * Shows a scrolling list of 72 books under a banner ad, and opens a separate screen for whichever
 * row is tapped. onCreate inflates the layout, initializes the Mobile Ads SDK, loads the banner,
 * hands the parallel titles, details and covers arrays to AhsListAdapter, and then installs a row
 * click listener. A tap on row p starts the activity Book(p+10) and then calls loadInterstitialAd.
 * That method builds a fresh interstitial with a long keyword request and shows it from its own
 * load callback. The three arrays, the drawable numbering and the switch cases all depend on the
 * same row order, so adding or moving a book means changing all of them together.
 */
package com.weldavel.autogeneraterab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.weldavel.autogeneraterab.arsitektur.Book10;
import com.weldavel.autogeneraterab.arsitektur.Book11;
import com.weldavel.autogeneraterab.arsitektur.Book12;
import com.weldavel.autogeneraterab.arsitektur.Book13;
import com.weldavel.autogeneraterab.arsitektur.Book14;
import com.weldavel.autogeneraterab.arsitektur.Book15;
import com.weldavel.autogeneraterab.arsitektur.Book16;
import com.weldavel.autogeneraterab.arsitektur.Book17;
import com.weldavel.autogeneraterab.arsitektur.Book18;
import com.weldavel.autogeneraterab.arsitektur.Book19;
import com.weldavel.autogeneraterab.arsitektur.Book20;
import com.weldavel.autogeneraterab.arsitektur.Book21;
import com.weldavel.autogeneraterab.arsitektur.Book22;
import com.weldavel.autogeneraterab.arsitektur.Book23;
import com.weldavel.autogeneraterab.arsitektur.Book24;
import com.weldavel.autogeneraterab.arsitektur.Book25;
import com.weldavel.autogeneraterab.arsitektur.Book26;
import com.weldavel.autogeneraterab.arsitektur.Book27;
import com.weldavel.autogeneraterab.arsitektur.Book28;
import com.weldavel.autogeneraterab.arsitektur.Book29;
import com.weldavel.autogeneraterab.arsitektur.Book30;
import com.weldavel.autogeneraterab.arsitektur.Book31;
import com.weldavel.autogeneraterab.arsitektur.Book32;
import com.weldavel.autogeneraterab.arsitektur.Book33;
import com.weldavel.autogeneraterab.arsitektur.Book34;
import com.weldavel.autogeneraterab.arsitektur.Book35;
import com.weldavel.autogeneraterab.arsitektur.Book36;
import com.weldavel.autogeneraterab.arsitektur.Book37;
import com.weldavel.autogeneraterab.arsitektur.Book38;
import com.weldavel.autogeneraterab.arsitektur.Book39;
import com.weldavel.autogeneraterab.arsitektur.Book40;
import com.weldavel.autogeneraterab.arsitektur.Book41;
import com.weldavel.autogeneraterab.arsitektur.Book42;
import com.weldavel.autogeneraterab.arsitektur.Book43;
import com.weldavel.autogeneraterab.arsitektur.Book44;
import com.weldavel.autogeneraterab.arsitektur.Book45;
import com.weldavel.autogeneraterab.arsitektur.Book46;
import com.weldavel.autogeneraterab.arsitektur.Book47;
import com.weldavel.autogeneraterab.arsitektur.Book48;
import com.weldavel.autogeneraterab.arsitektur.Book49;
import com.weldavel.autogeneraterab.arsitektur.Book50;
import com.weldavel.autogeneraterab.arsitektur.Book51;
import com.weldavel.autogeneraterab.arsitektur.Book52;
import com.weldavel.autogeneraterab.arsitektur.Book53;
import com.weldavel.autogeneraterab.arsitektur.Book54;
import com.weldavel.autogeneraterab.arsitektur.Book55;
import com.weldavel.autogeneraterab.arsitektur.Book56;
import com.weldavel.autogeneraterab.arsitektur.Book57;
import com.weldavel.autogeneraterab.arsitektur.Book58;
import com.weldavel.autogeneraterab.arsitektur.Book59;
import com.weldavel.autogeneraterab.arsitektur.Book60;
import com.weldavel.autogeneraterab.arsitektur.Book61;
import com.weldavel.autogeneraterab.arsitektur.Book62;
import com.weldavel.autogeneraterab.arsitektur.Book63;
import com.weldavel.autogeneraterab.arsitektur.Book64;
import com.weldavel.autogeneraterab.arsitektur.Book65;
import com.weldavel.autogeneraterab.arsitektur.Book66;
import com.weldavel.autogeneraterab.arsitektur.Book67;
import com.weldavel.autogeneraterab.arsitektur.Book68;
import com.weldavel.autogeneraterab.arsitektur.Book69;
import com.weldavel.autogeneraterab.arsitektur.Book70;
import com.weldavel.autogeneraterab.arsitektur.Book71;
import com.weldavel.autogeneraterab.arsitektur.Book72;
import com.weldavel.autogeneraterab.arsitektur.Book73;
import com.weldavel.autogeneraterab.arsitektur.Book74;
import com.weldavel.autogeneraterab.arsitektur.Book75;
import com.weldavel.autogeneraterab.arsitektur.Book76;
import com.weldavel.autogeneraterab.arsitektur.Book77;
import com.weldavel.autogeneraterab.arsitektur.Book78;
import com.weldavel.autogeneraterab.arsitektur.Book79;
import com.weldavel.autogeneraterab.arsitektur.Book80;
import com.weldavel.autogeneraterab.arsitektur.Book81;

/**
 * Screen that owns the book list. Its state is the list view, the stored row listener and the most
 * recent interstitial; each is assigned in onCreate or on a tap, not when the object is
 * constructed.
 */
public class EbookActivity extends AppCompatActivity {
    /**
     * Bound in onCreate to the view with id listviewAhs. It stays null until then, so nothing may
     * use it earlier in the lifecycle.
     */
    ListView listView;
    // Row tap handler, kept in a field so EbookRabActivity can reuse it.
    AdapterView.OnItemClickListener rowListener;
    /**
     * Holds only the interstitial from the latest tap. loadInterstitialAd overwrites it with a new
     * instance on every call, so an earlier ad that is still loading can no longer be reached
     * through this field.
     */
    private InterstitialAd interstitialAd;
    /**
     * Row titles, indexed by list position. Entry i belongs with details[i], covers[i] and case i
     * of the switch in onCreate, which opens Book(i+10). For example, index 2 pairs with
     * R.drawable.book12 and with Book12. The array is public and static, so other classes can read
     * it without an instance of this activity.
     */
    public static String[] titles ={
            "Ernst Neufert - Data Arsitek",
            "Ernst Neufert - Data Arsitek",
            "Merancang dan Merencanakan Lapangan Terbang",
            "Membangun Masjid dan Mushola",
            "Arsitektur Masjid",
            "Struktur & Arsitektur",
            "Gambar dan Perencanaan Arsitektur",
            "Rumah Etnik Modern",
            "Jati Diri Arsitektur Indonesia",
            "21 Desain Rumah Tropis Modern",
            "20 Desain Rumah Murah",
            "Pagar Untuk Rumah Tinggal",
            "Step by Step Jadi Arsitek",
            "Designing Furniture",
            "Arsitektur Lingkungan",
            "22 Desain Rumah Modern Minimalis",
            "Kumpulan Desain - Griya Asri",
            "365 Tips - Bebas Masalah Rumah",
            "Teknik Mendesain Perabot yang benar",
            "7 Jam Belajar Archicad untuk Orang Awam",
            "Pengantar Arsitektur Kota",
            "Rumah Menawan 2",
            "Rumah Menawan 3",
            "Penerangan Cahaya di tempat kerja",
            "Ilmu Pengantar Bangunan",
            "Tata Ruang Air",
            "Arsitektur",
            "Desain Pencahayaan Arsitektural",
            "Feng Shui Delapan Rumah",
            "Persyaratan Teknis Bangunan A-Z",
            "Pencahayaan Alami dalam Arsitektur",
            "Denah, Potongan dan Tampak",
            "Buku Pintar Membangun Rumah",
            "Rumput Lansekap",
            "Penataan Drainase Perkotaan",
            "Visualisasi Desain Rumah dengan 3d Studio Max dan Innacle Studio",
            "24 Desain Rumah Kos",
            "Desain 3d Rumah Minimalis dengan SketchUp",
            "AutoCAD Fundamental",
            "AutoCAD Intermediate",
            "AutoCAD 2012 dan 3dsMax 2012 untuk Exterior Realistik",
            "Heating, Coolung Lighting - Metoda Desain Arsitektur",
            "Perencanaan Kawasan Permukiman",
            "Teknologi Pencahayaan ",
            "Metoda Perencanaan & Perancangan Arsitektur",
            "Cara Mudah Membeli Rumah Idaman untuk Pasangan Muda",
            "Kenyamanan Termal Ruang",
            "Teori Interior",
            "Panduan Lengkap Membangun Rumah Bertingkat",
            "Menata Kota Melalui Rencana Detai Tata Ruang",
            "Dasar-dasar Menggambar Arsitektur",
            "Standar SPPBE",
            "Menyiasati Ruang Sempit",
            "Teori Arsitektur 2",
            "Teori Arsitektur 3",
            "Tata Ruang Luar 01",
            "Estetika Bentuk",
            "Arsitektur, Psikologi dan Masyarakat",
            "Strategi Presentasi dalam Arsitektur",
            "Dasar-Dasar Eko Arsitektur",
            "Menciptakan Rumah Sehat",
            "Feng Shui Desain Interior",
            "Perencanaan Pembangunan Wilayah",
            "Struktur Tata Ruang Kota",
            "Grafik Lansekap",
            "Warna Interior Feng Shui",
            "Material Akustik Pengendali Kualitas Bunyi pada Bangunan",
            "Komunikasi Grafis Arsitektur & Lansekap",
            "Arsitektur : Bentuk - Ruang & Susunannya",
            "Klasifikasi Kota",
            "Feng Shui Exterior",
            "Detail Akustik"
    };
    /**
     * Subtitle text for each row, in the same order and count (72) as titles, with entry i
     * describing title i. Entries 0 and 1 differ only here ("Edisi 33 - Jilid 1" versus "Edisi 33
     * - Jilid 2"), and that is what tells those two identical titles apart. Entries 21 and 22 hold
     * identical text, and so do 53 and 54; in both pairs the titles differ instead.
     */
    public static String[] details ={
            "Edisi 33 - Jilid 1",
            "Edisi 33 - Jilid 2",
            "215 Halaman - Ir. Heru Basuki",
            "+ 17 Desain dan Perkiraan Volume Pekerjaan - Gatut Susanta - Choirul Amin - Rizka Kautsar",
            "Peraih Aga Khan Award Bidang Arsitektur - Ir. Achmad Fanani",
            "Edisi Kedua - Angus J. Mcdonald",
            "Edisi Ketiga - William T. Goodban - Jack J. Hayslett.A.I.A",
            "Di Lahan 60 - 100 m2 - Griya Kreasi - Dani Indradi S, S.T - Irene Noviana S.T",
            "Prof. Ir. Eko Budihardjo, M.Sc.",
            "Tim Penulis Griya Kreasi",
            "Rumah Murah bukan berarti rumah murahan - Griya Kreasi - Tim Arsitektur Binus University",
            "Pagar Kayu, Besi, Tembok, Bartu Alam,Pagar tanaman - Redaksi Griya Kreasi ",
            "Dilengkapi Jurus Jitu dan Tips Seru - Aqila Smart",
            "Teknik merancang Mebel Kreatif - Eddy S. Marizar",
            "Ir. Heinz Frick",
            "Nistain Odop",
            "446 Halaman - Saniharto",
            "67 Halaman - Erlyna Arini",
            "161 Halaman - M. Gani Kristianto",
            "102 Halaman - Handi Chandra",
            "152 Halaman - Hestin Mulyandari",
            "Desain dan bentuk rumah dua lantai diatas lahan sempit - Agung Kristiawan",
            "Desain dan bentuk rumah dua lantai diatas lahan sempit - Agung Kristiawan",
            "Philips",
            "Ir. Rudy Gunawan",
            "Robert J. Kodoatie & Roestam Sjarief",
            "Bentuk, Ruang dan Tatanan - Francis D.K. Ching",
            "Konsep Pencahayaan Artifisial pada ruang exterior - Parmonangan Manurung",
            "Pilih Lokasi Gapai Kemakmuran - Hery Yang",
            "Agar Lolos izin IMB dan memperoleh Setifikat Laik Fungsi (SLF) - Arief Sabaruddin",
            "95 Halaman - Pamonangan Manurung",
            "Bangunan-Bangunan Penting Abad Dua Puluh - Richard Weston",
            "Panduan untuk Pemilik dan Kontraktor - Yusep Arif Kamaludin",
            "untuk Lapangan olahraga, taman, areal parkir - Ir. Veronica A. Kumurur",
            "37 Halaman - H.R. Mulyanto",
            "106 Halaman - Wahana Komputer & Penerbit Andi",
            "Berwawasan Lingkungan, Luas Lahan < 300 m2 - Britania Satriyani, Dkk ",
            "Panduan Praktis membuat desain 3d rumah idaman - Rio Manullang",
            "Scomptec",
            "3d Shape - Scomptec",
            "Desain 3d dan Render Photorealistic - Handi Chandra",
            "Edisi Kedua - Norbert Lechner",
            "Agus S. Sadana",
            "Drs. Muhaimin, M.T",
            "Membahas 15 pokok permasalahan dalam perencanaan bangunan - Boedhi Laksito",
            "Memilih rumah idaman & Furniture yang aman dan tepat - Apek Legal - Kiat negosiasi - Supriyadi Amir",
            "Konsep dan Penerapan pada Desain - Sugini",
            "Sejarah Konsep, Tata Cahaya, Tata Warna, Textur & Pola, Standarisasi, Istilah Interior - Andie A. Wicaksono - Endah Tisnawati",
            "Cara mudah mewujudkan impian rumah bertingkat mulai dari perencanaan hingga finishing - Gatut Susanta",
            "Semua bisa paham, semua bisa ikut serta - M. Arszandi Pratama",
            "Menganl Alat Bantu/Media Gambar, Menggambar dengan baik sesuai aturan, dll - Tecky Hendrarto",
            "Kapasitas 30-50 Ton/Hari - Pertamina",
            "Agung Budi Sardjono",
            "Seri Diktat Kuliah - Agus Dharma",
            "Seri Diktat Kuliah - Agus Dharma",
            "Seri Diktat Kuliah - Veronika Widi Prabawasari - Agus Suparman",
            "Seri Diktat Kuliah - Jolandia Srisusana Atmadjaja - Meydian Sartika Dewi",
            "Seri Diktat Kuliah - Hendro Prabowo",
            "Edward T.White",
            "Heinz Frick - FX. Bambang Suskiyatno",
            "Andie A. Wicaksono",
            "117 Halaman - Sarah Rossbach",
            "Edisi Revisi - Prof. Drs. Robinson Tarigan, M.R.P",
            "135 Halaman - Hadi Sabari Yunus",
            "Dari Sketsa Konsep sampai ke Arsiran Penyajian Akhir - Grant W. Reid ASLA",
            "Ir. Djoko Darmawan. M.T",
            "149 Halaman - Christina E. Mediastika, Ph.D",
            "167 Halaman - Ir. Rustam Hakim, MT.IALI - Dr.-Ing.Ir.Eka Sediadi R",
            "393 Halaman - Francis D.K. Ching -  Ir. Paulus Hanoto Adjie",
            "61 Halaman - Hadi Sabari Yunus",
            "30 Penjabaran dan Pembenahan - Mas Dian",
            "Edisi Ketiga - Peter Lord - Duncan Templeton"
    };
    /**
     * Cover images as drawable resource ids, held as boxed Integer values. Numbering starts at
     * book10, so the cover for row i is R.drawable.book(i+10): row 0 uses book10 and row 71 uses
     * book81, giving 72 entries that match titles and details. Unlike the two string arrays, this
     * is an instance field and is built again for each activity instance.
     */
    Integer[] covers ={
            R.drawable.book10,
            R.drawable.book11,
            R.drawable.book12,
            R.drawable.book13,
            R.drawable.book14,
            R.drawable.book15,
            R.drawable.book16,
            R.drawable.book17,
            R.drawable.book18,
            R.drawable.book19,
            R.drawable.book20,
            R.drawable.book21,
            R.drawable.book22,
            R.drawable.book23,
            R.drawable.book24,
            R.drawable.book25,
            R.drawable.book26,
            R.drawable.book27,
            R.drawable.book28,
            R.drawable.book29,
            R.drawable.book30,
            R.drawable.book31,
            R.drawable.book32,
            R.drawable.book33,
            R.drawable.book34,
            R.drawable.book35,
            R.drawable.book36,
            R.drawable.book37,
            R.drawable.book38,
            R.drawable.book39,
            R.drawable.book40,
            R.drawable.book41,
            R.drawable.book42,
            R.drawable.book43,
            R.drawable.book44,
            R.drawable.book45,
            R.drawable.book46,
            R.drawable.book47,
            R.drawable.book48,
            R.drawable.book49,
            R.drawable.book50,
            R.drawable.book51,
            R.drawable.book52,
            R.drawable.book53,
            R.drawable.book54,
            R.drawable.book55,
            R.drawable.book56,
            R.drawable.book57,
            R.drawable.book58,
            R.drawable.book59,
            R.drawable.book60,
            R.drawable.book61,
            R.drawable.book62,
            R.drawable.book63,
            R.drawable.book64,
            R.drawable.book65,
            R.drawable.book66,
            R.drawable.book67,
            R.drawable.book68,
            R.drawable.book69,
            R.drawable.book70,
            R.drawable.book71,
            R.drawable.book72,
            R.drawable.book73,
            R.drawable.book74,
            R.drawable.book75,
            R.drawable.book76,
            R.drawable.book77,
            R.drawable.book78,
            R.drawable.book79,
            R.drawable.book80,
            R.drawable.book81
    };
    /**
     * Runs once per activity instance. The order matters because each step uses what the previous
     * one made: the layout comes before findViewById, SDK initialization comes ahead of the first
     * ad request, and the adapter is set before the click listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity's own setup runs before the layout is inflated.
        super.onCreate(savedInstanceState);
        // The layout must contain views with ids adView and listviewAhs. If either is missing,
        // findViewById returns null and the loadAd or setAdapter call below throws a
        // NullPointerException.
        setContentView(R.layout.ahs_sni_activity);

        // Initializes the Mobile Ads SDK with the application id given in the string, on each
        // onCreate, before this screen makes its banner request and any interstitial requests.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The banner request carries no keywords, unlike the interstitial request built in
        // loadInterstitialAd. Loading starts right away, and the banner view fills asynchronously
        // once an ad arrives.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        listView = findViewById(R.id.listviewAhs);
        // The three arrays are passed in the order titles, details, covers. They are kept at equal
        // length, 72 each, so that index p describes the same book in all three, and p is also the
        // position the click listener switches on.
        AhsListAdapter adapter = new AhsListAdapter(this, titles, details, covers);
        listView.setAdapter(adapter);
        // Each list position opens its book screen and then requests an interstitial ad
        rowListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps row p to the activity Book(p+10), the same +10 offset used for the cover
                // drawables. Every case from 0 to 71 first starts its activity and then calls
                // loadInterstitialAd. A position outside 0 to 71 matches no case, and since there
                // is no default branch, such a tap does nothing.
                switch (position) {
                    case 0:
                        // The Intent is built with getBaseContext(), but it is launched through
                        // this activity's own startActivity. Because the launch comes from an
                        // Activity, no new-task flag is needed.
                        startActivity(new Intent(getBaseContext(),Book10.class));
                        // loadInterstitialAd returns at once and only starts a request. The ad is
                        // shown later from its onAdLoaded callback, so the tap never waits on the
                        // network before the book screen is requested.
                        loadInterstitialAd();
                        break;
                    // Positions 0 and 1 share one title but open different screens, Book10 and
                    // Book11. Only their details text and covers tell the two rows apart.
                    case 1:
                        startActivity(new Intent(getBaseContext(),Book11.class));
                        loadInterstitialAd();
                        break;
                    case 2:
                        startActivity(new Intent(getBaseContext(),Book12.class));
                        loadInterstitialAd();
                        break;
                    // Worked example: tapping the fourth row, position 3, opens Book13. That row's
                    // title entry is "Membangun Masjid dan Mushola" and its cover is
                    // R.drawable.book13.
                    case 3:
                        startActivity(new Intent(getBaseContext(),Book13.class));
                        loadInterstitialAd();
                        break;
                    case 4:
                        startActivity(new Intent(getBaseContext(),Book14.class));
                        loadInterstitialAd();
                        break;
                    case 5:
                        startActivity(new Intent(getBaseContext(),Book15.class));
                        loadInterstitialAd();
                        break;
                    case 6:
                        startActivity(new Intent(getBaseContext(),Book16.class));
                        loadInterstitialAd();
                        break;
                    case 7:
                        startActivity(new Intent(getBaseContext(),Book17.class));
                        loadInterstitialAd();
                        break;
                    case 8:
                        startActivity(new Intent(getBaseContext(),Book18.class));
                        loadInterstitialAd();
                        break;
                    case 9:
                        startActivity(new Intent(getBaseContext(),Book19.class));
                        loadInterstitialAd();
                        break;
                    case 10:
                        startActivity(new Intent(getBaseContext(),Book20.class));
                        loadInterstitialAd();
                        break;
                    case 11:
                        startActivity(new Intent(getBaseContext(),Book21.class));
                        loadInterstitialAd();
                        break;
                    case 12:
                        startActivity(new Intent(getBaseContext(),Book22.class));
                        loadInterstitialAd();
                        break;
                    case 13:
                        startActivity(new Intent(getBaseContext(),Book23.class));
                        loadInterstitialAd();
                        break;
                    case 14:
                        startActivity(new Intent(getBaseContext(),Book24.class));
                        loadInterstitialAd();
                        break;
                    case 15:
                        startActivity(new Intent(getBaseContext(),Book25.class));
                        loadInterstitialAd();
                        break;
                    case 16:
                        startActivity(new Intent(getBaseContext(),Book26.class));
                        loadInterstitialAd();
                        break;
                    case 17:
                        startActivity(new Intent(getBaseContext(),Book27.class));
                        loadInterstitialAd();
                        break;
                    case 18:
                        startActivity(new Intent(getBaseContext(),Book28.class));
                        loadInterstitialAd();
                        break;
                    case 19:
                        startActivity(new Intent(getBaseContext(),Book29.class));
                        loadInterstitialAd();
                        break;
                    case 20:
                        startActivity(new Intent(getBaseContext(),Book30.class));
                        loadInterstitialAd();
                        break;
                    // Positions 21 and 22 carry identical details text. Their titles ("Rumah
                    // Menawan 2" and "Rumah Menawan 3") and their targets, Book31 and Book32, are
                    // what separate them.
                    case 21:
                        startActivity(new Intent(getBaseContext(),Book31.class));
                        loadInterstitialAd();
                        break;
                    case 22:
                        startActivity(new Intent(getBaseContext(),Book32.class));
                        loadInterstitialAd();
                        break;
                    case 23:
                        startActivity(new Intent(getBaseContext(),Book33.class));
                        loadInterstitialAd();
                        break;
                    case 24:
                        startActivity(new Intent(getBaseContext(),Book34.class));
                        loadInterstitialAd();
                        break;
                    case 25:
                        startActivity(new Intent(getBaseContext(),Book35.class));
                        loadInterstitialAd();
                        break;
                    case 26:
                        startActivity(new Intent(getBaseContext(),Book36.class));
                        loadInterstitialAd();
                        break;
                    case 27:
                        startActivity(new Intent(getBaseContext(),Book37.class));
                        loadInterstitialAd();
                        break;
                    case 28:
                        startActivity(new Intent(getBaseContext(),Book38.class));
                        loadInterstitialAd();
                        break;
                    case 29:
                        startActivity(new Intent(getBaseContext(),Book39.class));
                        loadInterstitialAd();
                        break;
                    case 30:
                        startActivity(new Intent(getBaseContext(),Book40.class));
                        loadInterstitialAd();
                        break;
                    case 31:
                        startActivity(new Intent(getBaseContext(),Book41.class));
                        loadInterstitialAd();
                        break;
                    case 32:
                        startActivity(new Intent(getBaseContext(),Book42.class));
                        loadInterstitialAd();
                        break;
                    case 33:
                        startActivity(new Intent(getBaseContext(),Book43.class));
                        loadInterstitialAd();
                        break;
                    case 34:
                        startActivity(new Intent(getBaseContext(),Book44.class));
                        loadInterstitialAd();
                        break;
                    case 35:
                        startActivity(new Intent(getBaseContext(),Book45.class));
                        loadInterstitialAd();
                        break;
                    case 36:
                        startActivity(new Intent(getBaseContext(),Book46.class));
                        loadInterstitialAd();
                        break;
                    case 37:
                        startActivity(new Intent(getBaseContext(),Book47.class));
                        loadInterstitialAd();
                        break;
                    // Positions 38, 39 and 40 are the three AutoCAD titles and open Book48, Book49
                    // and Book50. The +10 offset holds here exactly as it does for every other
                    // case.
                    case 38:
                        startActivity(new Intent(getBaseContext(),Book48.class));
                        loadInterstitialAd();
                        break;
                    case 39:
                        startActivity(new Intent(getBaseContext(),Book49.class));
                        loadInterstitialAd();
                        break;
                    case 40:
                        startActivity(new Intent(getBaseContext(),Book50.class));
                        loadInterstitialAd();
                        break;
                    case 41:
                        startActivity(new Intent(getBaseContext(),Book51.class));
                        loadInterstitialAd();
                        break;
                    case 42:
                        startActivity(new Intent(getBaseContext(),Book52.class));
                        loadInterstitialAd();
                        break;
                    case 43:
                        startActivity(new Intent(getBaseContext(),Book53.class));
                        loadInterstitialAd();
                        break;
                    case 44:
                        startActivity(new Intent(getBaseContext(),Book54.class));
                        loadInterstitialAd();
                        break;
                    case 45:
                        startActivity(new Intent(getBaseContext(),Book55.class));
                        loadInterstitialAd();
                        break;
                    case 46:
                        startActivity(new Intent(getBaseContext(),Book56.class));
                        loadInterstitialAd();
                        break;
                    case 47:
                        startActivity(new Intent(getBaseContext(),Book57.class));
                        loadInterstitialAd();
                        break;
                    case 48:
                        startActivity(new Intent(getBaseContext(),Book58.class));
                        loadInterstitialAd();
                        break;
                    case 49:
                        startActivity(new Intent(getBaseContext(),Book59.class));
                        loadInterstitialAd();
                        break;
                    case 50:
                        startActivity(new Intent(getBaseContext(),Book60.class));
                        loadInterstitialAd();
                        break;
                    case 51:
                        startActivity(new Intent(getBaseContext(),Book61.class));
                        loadInterstitialAd();
                        break;
                    case 52:
                        startActivity(new Intent(getBaseContext(),Book62.class));
                        loadInterstitialAd();
                        break;
                    // Position 53 opens Book63 and position 54 opens Book64. Their details text is
                    // identical, and their titles differ only in the trailing number ("Teori
                    // Arsitektur 2" versus "Teori Arsitektur 3").
                    case 53:
                        startActivity(new Intent(getBaseContext(),Book63.class));
                        loadInterstitialAd();
                        break;
                    case 54:
                        startActivity(new Intent(getBaseContext(),Book64.class));
                        loadInterstitialAd();
                        break;
                    case 55:
                        startActivity(new Intent(getBaseContext(),Book65.class));
                        loadInterstitialAd();
                        break;
                    case 56:
                        startActivity(new Intent(getBaseContext(),Book66.class));
                        loadInterstitialAd();
                        break;
                    case 57:
                        startActivity(new Intent(getBaseContext(),Book67.class));
                        loadInterstitialAd();
                        break;
                    case 58:
                        startActivity(new Intent(getBaseContext(),Book68.class));
                        loadInterstitialAd();
                        break;
                    case 59:
                        startActivity(new Intent(getBaseContext(),Book69.class));
                        loadInterstitialAd();
                        break;
                    case 60:
                        startActivity(new Intent(getBaseContext(),Book70.class));
                        loadInterstitialAd();
                        break;
                    case 61:
                        startActivity(new Intent(getBaseContext(),Book71.class));
                        loadInterstitialAd();
                        break;
                    case 62:
                        startActivity(new Intent(getBaseContext(),Book72.class));
                        loadInterstitialAd();
                        break;
                    case 63:
                        startActivity(new Intent(getBaseContext(),Book73.class));
                        loadInterstitialAd();
                        break;
                    case 64:
                        startActivity(new Intent(getBaseContext(),Book74.class));
                        loadInterstitialAd();
                        break;
                    case 65:
                        startActivity(new Intent(getBaseContext(),Book75.class));
                        loadInterstitialAd();
                        break;
                    case 66:
                        startActivity(new Intent(getBaseContext(),Book76.class));
                        loadInterstitialAd();
                        break;
                    case 67:
                        startActivity(new Intent(getBaseContext(),Book77.class));
                        loadInterstitialAd();
                        break;
                    case 68:
                        startActivity(new Intent(getBaseContext(),Book78.class));
                        loadInterstitialAd();
                        break;
                    case 69:
                        startActivity(new Intent(getBaseContext(),Book79.class));
                        loadInterstitialAd();
                        break;
                    case 70:
                        startActivity(new Intent(getBaseContext(),Book80.class));
                        loadInterstitialAd();
                        break;
                    // Position 71 is the last row; it opens Book81 and uses R.drawable.book81.
                    // Nothing computes the target from the position, so a 73rd book would need a
                    // new entry in each of the three arrays, a book82 drawable and a case 72 here.
                    case 71:
                        startActivity(new Intent(getBaseContext(),Book81.class));
                        loadInterstitialAd();
                        break;

                }
            }
        };
        // Attached last, after the adapter is set, so taps can only arrive once rows exist. From
        // here on, rowListener and the list refer to the same listener object.
        listView.setOnItemClickListener(rowListener);
    }
    /**
     * Creates, loads and shows a new interstitial on each call. It takes no arguments and is
     * public, and each of the 72 row cases calls it right after starting a book screen. It builds
     * the ad with the application context rather than the activity.
     */
    public void loadInterstitialAd() {
        // A fresh InterstitialAd replaces the field on every call. Repeated taps therefore each
        // create and load their own ad object, and nothing reuses or cancels an earlier one.
        interstitialAd = new InterstitialAd(getApplicationContext());
        // The ad unit id is read from the string resource admob_interstitial_id, so it can be
        // changed in resources without editing this method.
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // The request carries a long fixed keyword list that mixes Indonesian and English terms.
        // Several entries appear more than once, for example "beton", "concrete", "architect" and
        // "paydayloans". The builder and its keywords are rebuilt from scratch on every call, so
        // nothing carries over between taps.
        AdRequest adRequest = new AdRequest.Builder()
                .addKeyword("arsitek")
                .addKeyword("apartement")
                .addKeyword("property")
                .addKeyword("rumah")
                .addKeyword("beli rumah")
                .addKeyword("rumah bali")
                .addKeyword("desain interior")
                .addKeyword("design interior")
                .addKeyword("architect")
                .addKeyword("bahan bangunan")
                .addKeyword("beton")
                .addKeyword("sipil")
                .addKeyword("proyek")
                .addKeyword("tender")
                .addKeyword("pinjaman dana")
                .addKeyword("bangunan")
                .addKeyword("hotel")
                .addKeyword("wisata")
                .addKeyword("alat berat")
                .addKeyword("kta")
                .addKeyword("desain rumah")
                .addKeyword("website desain rumah")
                .addKeyword("minimalis")
                .addKeyword("beton")
                .addKeyword("concrete")
                .addKeyword("tanah")
                .addKeyword("jual tanah")
                .addKeyword("beli tanah")
                .addKeyword("rab")
                .addKeyword("estimator")
                .addKeyword("rencana anggaran biaya")
                .addKeyword("villa")
                .addKeyword("perumahan")
                .addKeyword("regency")
                .addKeyword("mesotheliomacompensation")
                .addKeyword("mesothelioma")
                .addKeyword("businessloans")
                .addKeyword("smallbusinessloans")
                .addKeyword("bailsbondsman")
                .addKeyword("bailbondagent")
                .addKeyword("onlinecasino")
                .addKeyword("onlineslots")
                .addKeyword("attorney")
                .addKeyword("lawyerreferralservice")
                .addKeyword("assetmanagementindustry")
                .addKeyword("homeinsurance")
                .addKeyword("autoinsurance")
                .addKeyword("fastcashloans")
                .addKeyword("firedamagerestoration")
                .addKeyword("flooddamagecleanup")
                .addKeyword("bachelordegreeonline")
                .addKeyword("onlineloans")
                .addKeyword("paydayloans")
                .addKeyword("onlineuniversities")
                .addKeyword("quickloans")
                .addKeyword("waterdamagerepair")
                .addKeyword("waterremediation")
                .addKeyword("wealthmanagementfirms")
                .addKeyword("medicalcodingschools")
                .addKeyword("rehabilitation")
                .addKeyword("psychicreading")
                .addKeyword("psychiconline")
                .addKeyword("selltimeshare")
                .addKeyword("howtoselltimeshare")
                .addKeyword("acrepair")
                .addKeyword("airconditioningservice")
                .addKeyword("hvacrepair")
                .addKeyword("softwareforsmallbusiness")
                .addKeyword("medicalinsurance")
                .addKeyword("donate")
                .addKeyword("medicalassistance")
                .addKeyword("personalloans")
                .addKeyword("paydayloans")
                .addKeyword("loansforbadcredit")
                .addKeyword("fastloans")
                .addKeyword("emergencyplumber")
                .addKeyword("blockeddrains")
                .addKeyword("exterminator")
                .addKeyword("pestcontrolcompanies")
                .addKeyword("architect")
                .addKeyword("apartement")
                .addKeyword("property")
                .addKeyword("home")
                .addKeyword("buyahouse")
                .addKeyword("balihome")
                .addKeyword("interiordesign")
                .addKeyword("interiordesign")
                .addKeyword("architect")
                .addKeyword("buildingmaterials")
                .addKeyword("concrete")
                .addKeyword("civil")
                .addKeyword("project")
                .addKeyword("tender")
                .addKeyword("loanfunds")
                .addKeyword("building")
                .addKeyword("hotel")
                .addKeyword("tours")
                .addKeyword("machine")
                .addKeyword("kta")
                .addKeyword("homedesign")
                .addKeyword("homedesignwebsite")
                .addKeyword("minimalist")
                .addKeyword("concrete")
                .addKeyword("concrete")
                .addKeyword("land")
                .addKeyword("landselling")
                .addKeyword("buyland")
                .addKeyword("rab")
                .addKeyword("estimator")
                .addKeyword("costbudgetplan")
                .addKeyword("villa")
                .addKeyword("housing")
                .addKeyword("regency")
                .build();
        // Loading runs asynchronously, so this call returns before any ad is available. The result
        // is reported to the AdListener attached on the next line.
        interstitialAd.loadAd(adRequest);
        // The listener shows the ad from onAdLoaded, so the ad appears as soon as loading finishes
        // rather than at a moment the screen chooses. No failure callback is overridden, and
        // AdListener's default methods do nothing, so a failed load shows nothing and raises no
        // error here.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The check reads the field, not the ad object that fired the callback. If a later
                // tap has already replaced interstitialAd with a newer instance that is still
                // loading, isLoaded() is false for that one and nothing is shown for the older
                // load. The null test covers a field whose default value is null.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // show() is reached only after isLoaded() has returned true for the instance
                    // now held in the field. It displays that loaded interstitial full-screen.
                    interstitialAd.show();
                }
            }
        });
    }
}
