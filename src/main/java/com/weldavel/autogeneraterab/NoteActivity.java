/*
 * Lets the user create, edit, paste into, save and delete one text record with a title and
 * content. onCreate reads an optional file name from the intent; a name ending in .bin is loaded
 * through NoteStorage and switches the screen to editing mode, which chooses the menu and the
 * unsaved-changes test. The fields note, fileName, editing and timestamp carry that state to the
 * menu handlers. Save checks both fields, writes a Note and closes on success; Cancel and Back ask
 * for confirmation only when hasUnsavedChanges finds edits; Delete asks, removes the file and
 * closes. Save, confirmed delete and confirmed cancel also request an interstitial ad that shows
 * once it has loaded.
 */
package com.weldavel.autogeneraterab;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class NoteActivity extends AppCompatActivity {
    /**
     * Title and content of the record; both are read as plain strings when saving and when
     * checking for unsaved changes.
     */
    private EditText titleInput, contentInput;
    /**
     * Set from the loaded note or the current time in onCreate, but saveNote computes the value
     * again before writing.
     */
    private long timestamp;

    private ClipboardManager clipboard;
    /**
     * Replaced by a new instance on every loadInterstitialAd call.
     */
    private InterstitialAd interstitialAd;

    //deklarasi variable
    private Note note = null;
    /**
     * The file name from the launching intent, kept so a delete removes the same file that was
     * loaded.
     */
    private String fileName;
    /**
     * True only when a .bin file name was given and NoteStorage returned a note; a failed load
     * leaves it false, so the screen behaves as a new record.
     */
    private boolean editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner uses a plain request without the targeting keywords of the interstitial.
        adView.loadAd(adRequest);

        // Kept for pasteText, which reads the primary clip on each paste.
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            titleInput = findViewById(R.id.note_et_title);
            contentInput = findViewById(R.id.note_et_content);

            // May be null when the screen is opened to create a new record.
            fileName = getIntent().getStringExtra("EXTRAS_NOTE_FILENAME");

            //check intent extras
            if (fileName != null && !fileName.isEmpty() && fileName.endsWith(".bin")) {
                // Only called for a non-empty name ending in .bin; any other name, or none, leads
                // to the new-record branch.
                note = NoteStorage.loadNote(getApplicationContext(), fileName);

                // If loading gives null, the fields stay empty, editing stays false and timestamp
                // stays at its default of zero until saveNote replaces it.
                if (note != null) {
                    //file sukses di muat
                    titleInput.setText(note.getTitle());
                    contentInput.setText(note.getContent());

                    timestamp = note.getTimestamp();
                    editing = true;
                }
            } else {
                // A new record takes the current time as its timestamp.
                timestamp = System.currentTimeMillis();
                editing = false;
            }
        }

        /*yang akan mentrigger 'paste' pada aplikasi ini*/
        public void pasteText(View view) {
            // Takes a View argument so it can be bound as a click handler.
            ClipData clip = clipboard.getPrimaryClip();
            // Nothing happens for an empty clipboard or a first item with no text, such as a clip
            // holding only a URI.
            if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
                return;
            }
        /*tempel teks ke edit teks*/
            String pastedText = clip.getItemAt(0).getText().toString();
            // The pasted text replaces the whole content, not just the text at the cursor: content
            // "xyz" with clipboard "abc" becomes "abc".
            contentInput.setText(pastedText);
        }


        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // The menu resource depends on whether an existing record was loaded, so the actions
            // offered differ between editing and creating.
            if (editing) {
                getMenuInflater().inflate(R.menu.menu_note_view, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_note_add, menu);
            }

            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Save and update share one path, so a new record and an edited record are written the
            // same way.
            switch (item.getItemId()) {
                case R.id.action_save_note:
                case R.id.action_update: // memperbaharui pesan
                    saveNote();
                    break;
                case R.id.action_cancel:
                    confirmCancel();
                    break;
                case R.id.action_delete:
                    // mengahapus pesan
                    showDeleteDialog();
                    break;
            }

            // After any case the click is also passed to the base class, whose result is returned.
            return super.onOptionsItemSelected(item);
        }

        @Override
        public void onBackPressed() {
            // Back does not leave directly; it goes through the same unsaved-changes check as the
            // Cancel action.
            confirmCancel();
        }


        /**
         * Menampilkan dialog konfirmasi untuk menghapus pesan
         */
        private void showDeleteDialog() {
            // Confirming runs the delete, shows a result toast, requests an ad and closes the
            // screen whether or not the delete worked; NO only closes the question.
            new AlertDialog.Builder(this)
                    .setTitle("Menghapus RAB")
                    .setMessage("Apakah kamu yakin akan menghapus data RAB ?")
                    .setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The delete is attempted only when a note was loaded, and the
                                    // boolean from NoteStorage picks the message shown.
                                    if (note != null
                                            && NoteStorage.deleteNote(getApplicationContext(), fileName)) {
                                        //berhasil mengahapus file
                                        Toast.makeText(NoteActivity.this,
                                                (note.getTitle() + " sudah di Hapus!"),
                                                Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(NoteActivity.this,
                                                "Tidak bisa menghapus data RAB '" + note.getTitle() + "'",
                                                Toast.LENGTH_SHORT).show();
                                    }

                                    // The ad is requested before finish, so it can load and show
                                    // after this screen has closed.
                                    loadInterstitialAd();
                                    finish();
                                }
                            })
                    .setNegativeButton("NO", null).show();
        }

    /*Confirming cancel*/
    private void confirmCancel() {
            // With nothing to lose the screen closes at once, with no question and no ad request.
            if (!hasUnsavedChanges()) {
                finish();
            } else {
                // Only the YES button requests an ad and closes; NO keeps the screen and its text.
                new AlertDialog.Builder(this)
                        .setTitle("Batal Simpan")
                        .setMessage("Apakah kamu yakin tidak ingin menyompan Data RAB ??")
                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadInterstitialAd();
                                finish();

                            }
                        }).setNegativeButton("NO", null).show();
            }
        }

        /**
         * Compares the current fields with what was loaded when editing, and with empty fields
         * when creating.
         */
        private boolean hasUnsavedChanges() {
            boolean unsavedChanges = false;

            // When editing, any difference from the saved title or content counts, a change of
            // case included.
            if (editing) {
                // Example: a loaded title "Rumah" edited to "rumah" gives true, while restoring
                // the exact saved text gives false.
                if (note != null
                        && (!(titleInput.getText().toString()
                        .equals(note.getTitle())) || !(contentInput
                        .getText().toString()
                        .equals(note.getContent())))) {
                    unsavedChanges = true;
                }
            } else {
                // A new record counts as changed when either field holds any text; a single space
                // in the title is enough.
                if (!titleInput.getText().toString().isEmpty()
                        || !contentInput.getText().toString().isEmpty()) {
                    unsavedChanges = true;
                }
            }

            return unsavedChanges;
        }

        /**
         * Checks title before content, so with both empty only the title message appears and
         * nothing is written.
         */
        private void saveNote() {
            String title = titleInput.getText().toString();
            String content = contentInput.getText().toString();

            if (title.isEmpty()) {
                Toast.makeText(this, "Silahkan Masukan Judul Data", Toast.LENGTH_SHORT)
                        .show();
            } else if (content.isEmpty()) {
                // An empty content field stops the save even when a title is present.
                Toast.makeText(this, "Silahkan Klik Tombol Load Data RAB", Toast.LENGTH_SHORT)
                        .show();
            } else {
            /* jika record sudah ada, maka gunakan 'timestamp'
             * jika tidak, buat baru atau gunakan 'timestamp'
			 */
                timestamp = note != null ? note.getTimestamp() : System.currentTimeMillis();
                // An edited record keeps the timestamp of the loaded note, while a new one, or one
                // whose load failed, takes the current time at the moment of saving.
                if (NoteStorage.saveNote(this, new Note(timestamp, title, content))) {
                    Toast.makeText(this, "horee!! RAB sudah disimpan",
                            Toast.LENGTH_SHORT).show();
                    // The ad is requested before finish, so it can appear after the screen closes.
                    loadInterstitialAd();
                    // The screen closes only once the save worked, so after a failed one the typed
                    // text stays for another try.
                    finish();
                } else {
                    // A failed write leaves editing and the typed text as they are, and the user
                    // can choose Save again.
                    Toast.makeText(this, "Tidak bisa menghapus RAB. Pastikan Kapasitas Memori kamu cukup di HP kamu", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }

        /**
         * Builds a new interstitial with the unit id from the string resources and a
         * keyword-targeted request, and shows it from the listener once it has loaded; callers
         * call this right before finish.
         */
        public void loadInterstitialAd() {

            // The application context is used, which outlives this activity once it has finished.
            interstitialAd = new InterstitialAd(getApplicationContext());
            //the interstitial unit id is in the string resources (admob_interstitial_id)
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

            // Initialize ad
            AdRequest adRequest = new AdRequest.Builder()
                    //keyword untuk target iklan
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

                    // Trending Keyword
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

            // Load ads into Interstitial Ads
            interstitialAd.loadAd(adRequest);

            // The listener is attached after loadAd; onAdLoaded shows the ad only when the field
            // is set and the ad reports it is loaded.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
        }


}
