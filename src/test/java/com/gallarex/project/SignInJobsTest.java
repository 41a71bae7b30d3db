package com.gallarex.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.changePassword.ChangePassword;
import com.gallarex.project.ui.activity.forgotPassword.ForgotPasswordActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.otp.OtpActivity;
import com.gallarex.project.ui.activity.otpverify.OtpVerificationActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.signup.SignUpActivity;
import com.gallarex.stubserver.Store;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2-6: sign in with email, with Google, sign up with email OTP, forgot password, change password. */
public class SignInJobsTest extends AppTest {
    /**
     * Counts registrations; together with nanoTime it makes each registered email unique within
     * the run.
     */
    private static int users;

    /**
     * Runs before every test so that no earlier sign-in or queued screen start leaks in.
     */
    @Before
    public void signedOut() {
        // Removes the stored session so that the values checked afterwards come only from this
        // test.
        prefs().clearAll();
        // Takes every recorded screen start off the queue, so the next() calls in the test see
        // only starts made by this test.
        while (next() != null) { }
    }

    @Test
    public void emailSignInLandsOnMainOnlyWhenVerifiedWithPhoneElseOnTheOtpScreens() {
        String email = register("9876543210", "secret123");
        Store.User user = server.store().user(email);

        // A newly registered account has emailVerify 0, so signing in leads to the email OTP
        // verification screen.
        assertEquals(OtpVerificationActivity.class.getName(), signIn(email, "secret123").getComponent().getClassName());

        // Changing the server's stored user changes what the next login reply reports: verified
        // but with no mobile number leads to OtpActivity with isEmailverified set to 1.
        user.emailVerify = 1;
        user.mobile = "";
        Intent intent = signIn(email, "secret123");
        assertEquals(OtpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("isEmailverified", 0));

        // With both a verified email and a mobile number, sign-in goes straight to MainActivity
        // and the session is stored.
        user.mobile = "9876543210";
        intent = signIn(email, "secret123");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The server logs the decoded JWT claims of each request; the login request must carry the
        // typed email.
        assertEquals(email, claim(lastRequest("user/user-login"), "email"));
        // The test treats "empty" as the unset secure code, so this checks that a real one was
        // stored.
        assertFalse("empty".equals(prefs().getSecurecode()));
        assertEquals(user.userid, prefs().getUserId());
        assertEquals("9876543210", prefs().getNumber());

        // a wrong password or a malformed email is refused and the screen says so
        assertNull(signIn(email, "wrong"));
        // A wrong password does reach the server, is refused there, and no screen is started.
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // Records the request count so the next case can prove that nothing was sent.
        int sent = server.store().requests.size();
        // A malformed email is stopped in the app: the count at 1075 stays the same.
        assertNull(signIn("not-an-email", "secret123"));
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.store().requests.size());
    }

    @Test
    public void googleSignInAnsweredThroughTheSdkCallbackSignsInANewUserAfterThePhoneAndAKnownOneAtOnce() throws Exception {
        // nanoTime makes the email new, so the server has no account for it yet.
        String email = "google" + System.nanoTime() + "@example.com";
        // A Google sign-in with no stored phone number leads to the phone number screen, not to
        // MainActivity.
        Intent intent = signInWithGoogle(email, "Gita Iyer");
        assertEquals(email, claim(lastRequest("user/social-user-login"), "email"));
        assertEquals(OtpActivity.class.getName(), intent.getComponent().getClassName());
        Store.User user = server.store().user(email);
        // The server creates the account on the first social login and takes the first name from
        // the display name, so "Gita Iyer" gives "Gita".
        assertEquals("Gita", user.firstname);

        // Opens the recorded OtpActivity intent by hand, since Robolectric only records the start.
        OtpActivity otp = start(OtpActivity.class, intent);
        assertTrue(shows(otp.getWindow().getDecorView(), "Enter your Mobile No. for registration"));
        type(otp, R.id.user_number, "9123456780");
        click(otp, R.id.verify_btn);
        // Submitting the phone number stores it on the server and in the session, and MainActivity
        // opens.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("9123456780", user.mobile);
        assertEquals("9123456780", prefs().getNumber());

        // Clears the session as a sign-out would; the account now has a phone number, so a second
        // Google sign-in goes straight to MainActivity.
        prefs().clearAll();
        assertEquals(MainActivity.class.getName(), signInWithGoogle(email, "Gita Iyer").getComponent().getClassName());
        assertEquals(user.userid, prefs().getUserId());
        assertFalse("empty".equals(prefs().getSecurecode()));
    }

    @Test
    public void googleSignInFromTheSignUpScreenKeepsTheAccountsUserId() throws Exception {
        // The email is already registered with a phone number, so Google sign-in from the sign-up
        // screen must reuse that account.
        String email = register("9876543210", "secret123");
        Store.User user = server.store().user(email);
        SignUpActivity signUp = start(SignUpActivity.class, null);
        // The sign-up screen has its own Google button id, but the same flow is expected.
        Intent intent = answerGoogle(signUp, R.id.signup_google_layout, email, "Asha Rao");
        assertEquals(email, claim(lastRequest("user/social-user-login"), "email"));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The stored user id must be the existing account's, not a new one.
        assertEquals(user.userid, prefs().getUserId());
        assertEquals("9876543210", prefs().getNumber());
    }

    @Test
    public void signUpSendsAnEmailOtpThatTheOtpScreenChecksResendsAndVerifies() {
        // A fresh email, so that the sign-up creates a new account.
        String email = "signup" + System.nanoTime() + "@example.com";
        SignUpActivity signUp = start(SignUpActivity.class, null);
        type(signUp, R.id.first_name, "Ravi");
        type(signUp, R.id.last_name, "Kumar");
        type(signUp, R.id.email_id, email);
        type(signUp, R.id.mobile_no, "9988776655");
        type(signUp, R.id.create_pswd, "pass1234");
        // Sign-up stores the user on the server with the typed password and an unverified email.
        click(signUp, R.id.signup_btn);
        Store.User user = server.store().user(email);
        assertNotNull(user);
        assertEquals("pass1234", user.password);
        assertEquals(0, user.emailVerify);

        // next() is the screen the sign-up started; it must show the email the OTP goes to.
        OtpVerificationActivity verify = start(OtpVerificationActivity.class, next());
        assertTrue(shows(verify.getWindow().getDecorView(), email));
        // Pressing verify asks the server to email an OTP, and the app keeps that OTP in its
        // preferences.
        click(verify, R.id.verify_btn);
        assertNotNull(lastRequest("user/get-email-otp"));
        assertEquals(user.otp, prefs().getOtp());

        OtpActivity otp = start(OtpActivity.class, next());
        assertTrue(shows(otp.getWindow().getDecorView(), "An OTP has been sent to your mail"));
        // Keeps the first OTP so it can be replayed after the resend.
        String first = user.otp;
        // A resend calls get-otp and the stored OTP follows the server's new one.
        click(otp, R.id.resend_txt);
        assertEquals("OTP sent again", ShadowToast.getTextOfLatestToast());
        assertEquals(user.otp, prefs().getOtp());
        assertNotNull(lastRequest("user/get-otp"));

        // the OTP is compared in the app: the old one, or a wrong one, sends nothing
        type(otp, R.id.otp_view, first.equals(user.otp) ? "000000" : first);
        // A wrong or outdated OTP is refused in the app, and no verify request reaches the server.
        click(otp, R.id.verify_btn);
        assertEquals("Enter valid Otp", ShadowToast.getTextOfLatestToast());
        assertNull(lastRequest("user/verify-email-otp"));

        // The current OTP passes the app's check, so the verify request is sent.
        type(otp, R.id.otp_view, user.otp);
        click(otp, R.id.verify_btn);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, user.emailVerify);
        // The mobile number typed at sign-up is carried in the verify request's claims.
        assertEquals("9988776655", claim(lastRequest("user/verify-email-otp"), "mobile"));
    }

    @Test
    public void forgotPasswordChecksTheEmailedOtpAndTheTemporaryPasswordSignsIn() {
        // Marks the account verified so that only the password matters when signing in at the end.
        String email = register("9876543210", "oldpass1");
        Store.User user = server.store().user(email);
        user.emailVerify = 1;

        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, null);
        // An unknown email is refused, and the OTP step stays hidden.
        type(forgot, R.id.user_email, "nobody" + System.nanoTime() + "@example.com");
        click(forgot, R.id.add_address_btn);
        assertEquals("This email is not registered", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.findViewById(R.id.otp_layout).isShown());

        type(forgot, R.id.user_email, email);
        click(forgot, R.id.add_address_btn);
        // A known email hides the email step and shows the OTP step.
        assertTrue(forgot.findViewById(R.id.otp_layout).isShown());
        assertFalse(forgot.findViewById(R.id.email_layout).isShown());

        // A wrong OTP is refused in the app, so the server never creates a temporary password.
        type(forgot, R.id.otp_view, "000000");
        click(forgot, R.id.add_otp_btn);
        assertEquals("Please enter valid otp", ShadowToast.getTextOfLatestToast());
        assertNull(user.tempPassword);

        // The emailed OTP leads the server to create a temporary password for the email in the
        // claims; the app then returns to sign-in.
        type(forgot, R.id.otp_view, user.otp);
        click(forgot, R.id.add_otp_btn);
        assertNotNull(user.tempPassword);
        assertEquals(email, claim(lastRequest("user/send-temp-pass"), "email"));
        assertEquals(SignInActivity.class.getName(), next().getComponent().getClassName());

        // The temporary password created by the server is accepted as the login password.
        assertEquals(MainActivity.class.getName(), signIn(email, user.tempPassword).getComponent().getClassName());
    }

    @Test
    public void changePasswordNeedsTheCurrentOneAndThenOnlyTheNewOneSignsIn() {
        // A verified account is needed so that the first sign-in reaches MainActivity.
        String email = register("9876543210", "oldpass1");
        server.store().user(email).emailVerify = 1;
        assertEquals(MainActivity.class.getName(), signIn(email, "oldpass1").getComponent().getClassName());

        ChangePassword change = start(ChangePassword.class, null);
        type(change, R.id.current_password, "oldpass1");
        type(change, R.id.new_password, "newpass1");
        // A mismatched confirmation is caught before the current password is checked.
        type(change, R.id.confirm_password, "newpass2");
        click(change, R.id.change_password_btn);
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());

        // A wrong current password is refused, and the screen stays open so the user can retry.
        type(change, R.id.current_password, "guess");
        type(change, R.id.confirm_password, "newpass1");
        click(change, R.id.change_password_btn);
        assertEquals("The current password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        // With the right current password and a matching new one, the change succeeds and the
        // screen finishes.
        type(change, R.id.current_password, "oldpass1");
        click(change, R.id.change_password_btn);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());

        // After the change only the new password signs in.
        assertNull(signIn(email, "oldpass1"));
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), signIn(email, "newpass1").getComponent().getClassName());
    }

    /**
     * Opens the sign-in screen and runs the Google flow from its button.
     */
    private static Intent signInWithGoogle(String email, String name) throws Exception {
        return answerGoogle(start(SignInActivity.class, null), R.id.google_layout, email, name);
    }

    /** Presses the Google button and answers the sign-in screen it opens as the Google SDK does: the screen started then. */
    private static Intent answerGoogle(Activity signIn, int button, String email, String name) throws Exception {
        // The click starts the Google sign-in screen for a result, and Robolectric records that
        // start.
        click(signIn, button);
        // Keeps the request intent so the result can be delivered against it.
        Intent request = shadowOf(signIn).getNextStartedActivityForResult().intent;
        // Takes the same start off the application's queue, so the next() at the end returns only
        // the screen opened after the result.
        next();
        // The JSON gives the account an id made unique by nanoTime, the email, the display name,
        // an expiry one hour ahead in milliseconds and the email scope.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + System.nanoTime() + "\",\"email\":\"" + email
                + "\",\"displayName\":\"" + name + "\",\"expirationTime\":\"" + (System.currentTimeMillis() + 3600000)
                + "\",\"obfuscatedIdentifier\":\"" + email + "\",\"grantedScopes\":[\"email\"]}");
        // Packs the account and a success status into a result Intent, the way the SDK's sign-in
        // screen would answer.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Delivers RESULT_OK to the sign-in screen's result handling as if the Google screen had
        // returned.
        shadowOf(signIn).receiveResult(request, Activity.RESULT_OK, result);
        // Lets the social login request and its reply run before reading which screen followed.
        settle();
        return next();
    }

    /** Opens sign-in, types the email and password and presses continue: the screen it started, or null. */
    private static Intent signIn(String email, String password) {
        // A fresh SignInActivity each call, so no text or state carries over from an earlier
        // attempt.
        SignInActivity signIn = start(SignInActivity.class, null);
        type(signIn, R.id.user_number, email);
        type(signIn, R.id.password, password);
        click(signIn, R.id.cont_btn);
        // Null means the app refused and started no screen.
        return next();
    }

    private static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        // Focus is set before the text, as a user would focus a field before typing into it.
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field); // Robolectric keeps the activity's focus apart from the window's
        field.setText(text);
    }

    private static UserPreferences prefs() {
        // The app's own preferences instance, so the test reads exactly what the app stored.
        return UserPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns a claim from the JWT claims the server logged with the request.
     */
    private static String claim(Map<String, Object> request, String name) {
        // Fails with a clear assertion when the request was never sent, rather than with a
        // NullPointerException on the next line.
        assertNotNull(request);
        // String.valueOf turns a missing claim into the text "null", so the assertion shows the
        // mismatch instead of throwing.
        return String.valueOf(((Map<?, ?>) request.get("claims")).get(name));
    }

    /** A new account registered on the server as the sign-up screen registers it; its email. */
    private static String register(String mobile, String password) {
        // For example, the first call gives "signin1.<nanoTime>@example.com"; the counter and the
        // time together keep repeated calls apart.
        String email = "signin" + (++users) + "." + System.nanoTime() + "@example.com";
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("email", email);
        claims.put("password", password);
        claims.put("firstname", "Asha");
        claims.put("lastname", "Rao");
        claims.put("mobile", mobile);
        try {
            // Posts directly to the register endpoint, skipping the UI, so each test starts from a
            // known account.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "user/register-user").openConnection();
            c.setRequestMethod("POST");
            long now = System.currentTimeMillis();
            // The claims travel as a JWT in the hashauth header; trim drops any surrounding
            // whitespace from the token.
            c.setRequestProperty("hashauth", JwtUtils.createToken(claims, now).trim());
            // The issued time is in whole seconds: 12345678 ms becomes "12345".
            c.setRequestProperty("issued", String.valueOf(now / 1000));
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                // "0000" is the success code; on failure the whole reply is shown as the message.
                assertEquals(answer.toString(), "0000", answer.get("code").getAsString());
            }
        } catch (java.io.IOException e) {
            // Wraps the checked IOException so that callers need no throws clause.
            throw new RuntimeException(e);
        }
        // Only the email is returned; tests look up the stored user on the server by it.
        return email;
    }
}
