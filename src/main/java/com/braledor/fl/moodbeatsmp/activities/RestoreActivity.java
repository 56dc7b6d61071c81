/*
 * Lets the user type a purchase order id and, depending on whether it matches the expected format,
 * either opens the payments transactions page in a browser so the id can be looked up, or starts
 * an email chooser with the id filled in. Each text change checks the input again and updates the
 * shared orderIdValid flag, the button icon and the error message. The button's click handler then
 * reads that flag to pick its action.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class RestoreActivity extends BaseActivity implements TextWatcher{

    private AppCompatEditText orderIdText;
    private TextInputLayout orderIdInput;
    @Inject
    ConfigStore dataStore;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RestoreActivity.class);
        return intent;
    }
    /**
     * Set only by onTextChanged. It stays false until a matching id has been typed, so a tap
     * before that opens the transactions page.
     */
    private boolean orderIdValid = false;




    /**
     * Requires a full match of the pattern plus exactly 24 characters. The pattern spans 4 + 4 + 1
     * + 4 + 1 + 4 + 1 + 5 = 24 characters, as the sample id in onTextChanged shows.
     */
    private boolean isValidOrderId(Pattern pattern,final String link) {
        Matcher matcher = pattern.matcher(link);
        return (matcher.matches() && link.length() == 24);

    }

    /**
     * Wired as the button's click listener in onCreate, so it acts on whatever the last text
     * change left in orderIdValid.
     */
    void onSubmitClick(View view) {
        if (!orderIdValid) {
            sendTrackingEvent("RestoreActivity", "Search OrderID");
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://payments.google.com/manage/#transactions")));
        } else {
            sendTrackingEvent("RestoreActivity", "Send Email to Developer");
            // The message/rfc822 type limits the chooser to email-capable apps, and the typed id
            // is formatted into the body.
            ShareCompat.IntentBuilder.from(RestoreActivity.this)
                    .setType("message/rfc822")
                    .addEmailTo("developer@mail.example")
                    .setSubject("Platinum Package Request")
                    .setText((CharSequence) String.format("Hi,\nI've purchased your app with\r\nOrderId: %1$s.\r\n\r\nBest Regards", orderIdText.getText()))
                    .setChooserTitle((CharSequence) getString(R.string.email_chooser_title))
                    .startChooser();
        }
    }

    @Override
    protected String getScreenName() {
        return RestoreActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection has to run before attach, since dataStore stays null until the component fills
        // it.
        MBApplication.getComponent(this).inject(this);
        dataStore.attach(this);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_restore);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);


        orderIdInput = (TextInputLayout) findViewById(R.id.order_id_input);
        orderIdText = (AppCompatEditText) findViewById(R.id.order_id_input_text);
        // Registering the activity routes every edit to onTextChanged, the only one of the three
        // callbacks with a body.
        orderIdText.addTextChangedListener(this);

        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(this::onSubmitClick);
        // This only works after setSupportActionBar above has installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Google Play order id, e.g. GPA.0000-0000-0000-00000
        String expression = "(GPA.)(\\d{4})(-)(\\d{4})(-)(\\d{4})(-)(\\d{5})";
        // The pattern is compiled again on every keystroke. The dot after GPA matches any single
        // character.
        Pattern pattern = Pattern.compile(expression);

        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        if (isValidOrderId(pattern, s.toString())) {
            sendTrackingEvent("RestoreActivity", "Inserted Valid OrderID");
            orderIdValid = true;

            fab.setImageDrawable(ContextCompat.getDrawable(RestoreActivity.this, R.drawable.ic_send_24dp));
            orderIdInput.setError(null);
            orderIdInput.setErrorEnabled(false);

            // Hides the keyboard once the id is complete. It is skipped when no view has focus,
            // because then there is no window token to pass.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            // Any partial input also lands here, so the error shows from the first typed character
            // until the id is complete.
            sendTrackingEvent("RestoreActivity", "Inserted Invalid OrderID");
            orderIdValid = false;

            fab.setImageDrawable(ContextCompat.getDrawable(RestoreActivity.this, R.drawable.ic_search_24dp));
            orderIdInput.setError(getString(R.string.wrong_order_id));
            orderIdInput.setErrorEnabled(true);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
