/*
 * Groups string resource IDs for external links and for the contact email and phone into one value
 * object. Equality, hashing and toString each cover all seven fields.
 */
package app.navigation2;

import com.ralremex.passenger.R;

import app.text.Texts;

public final class OutputExternalUrls {
    public final int consumerProtection;
    public final int email;
    public final int facebook;
    public final int line;
    public final int phone;
    public final int privacyPolicy;
    public final int termsAndCondition;

    /**
     * The constructor takes no arguments, so every instance holds the same seven IDs and equals
     * every other instance.
     */
    public OutputExternalUrls() {
        this.facebook = R.string.url_facebook;
        this.line = R.string.url_line;
        this.privacyPolicy = R.string.url_privacy_policy;
        this.termsAndCondition = R.string.url_terms_and_conditions;
        this.consumerProtection = R.string.url_consumer_protection;
        this.email = R.string.ralremex_email;
        this.phone = R.string.ralremex_phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutputExternalUrls)) {
            return false;
        }
        OutputExternalUrls obj1 = (OutputExternalUrls) obj;
        // IDs are compared as plain ints, field by field; one differing field makes the objects
        // unequal.
        if ((this.facebook != obj1.facebook) || (this.line != obj1.line) || (this.privacyPolicy != obj1.privacyPolicy) || (this.termsAndCondition != obj1.termsAndCondition) || (this.consumerProtection != obj1.consumerProtection) || (this.email != obj1.email) || (this.phone != obj1.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, facebook first and phone last; for example,
        // facebook=1 with all others 0 gives 31^6 = 887503681. Larger sums wrap around in int
        // arithmetic.
        return this.phone + ((this.email + ((this.consumerProtection + ((this.termsAndCondition + ((this.privacyPolicy + ((this.line + (this.facebook * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OutputExternalUrls(facebook=");
        sb2.append(this.facebook);
        sb2.append(", line=");
        sb2.append(this.line);
        sb2.append(", privacyPolicy=");
        sb2.append(this.privacyPolicy);
        sb2.append(", termsAndCondition=");
        sb2.append(this.termsAndCondition);
        sb2.append(", consumerProtection=");
        sb2.append(this.consumerProtection);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(", phone=");
        // Texts.closeWith receives the builder, the phone ID and the closing parenthesis to
        // produce the final string.
        return Texts.closeWith(sb2, this.phone, ')');
    }
}
