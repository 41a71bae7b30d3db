/*
 * Gson model for the data part of a membership page reply. It holds strings for ids, headings,
 * dates and counters, lists of FAQs, benefits and plans, and two consultation blocks. Every field
 * is read through a plain getter and there are no setters, so the values come from
 * deserialisation.
 */
package com.gallarex.project.ui.fragment.account;

import com.gallarex.project.ui.model.productDescription.Faq;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Membership {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Gson matches keys exactly, so this field is filled only from the key is_memebrship as
     * written.
     */
    @Expose
    @SerializedName("is_memebrship")
    private String isMembership;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("membership_plan")
    private String membershipPlan;
    @Expose
    @SerializedName("plans_heading")
    private String plansHeading;
    /**
     * Shown verbatim inside a bold run on MyMemberShipActivity, so any units come from the server
     * text.
     */
    @Expose
    @SerializedName("expiryDays")
    private String expiryDays;
    @Expose
    @SerializedName("fupcoins")
    private String fupCoins;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("benefits_heading")
    private String benefitsHeading;
    @Expose
    @SerializedName("totalSavings")
    private String totalSavings;
    @Expose
    @SerializedName("membership_logo")
    private String membershipLogo;
    /**
     * Exposed as getIsRenewal. MyMemberShipActivity compares it with 1 after unboxing, so the key
     * is expected in every reply.
     */
    @Expose
    @SerializedName("is_renewal")
    private Integer renewal;
    @Expose
    @SerializedName("banner_image")
    private String bannerImage;
    /**
     * MyMemberShipActivity parses this with the pattern dd MMMM yyyy and US month names to size
     * its progress bar.
     */
    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;
    @Expose
    @SerializedName("faq_heading")
    private String faqHeading;
    @Expose
    @SerializedName("shippingSavings")
    private Integer shippingSavings;
    /**
     * Parsed with the pattern yyyy:MM:dd, which differs from the pattern used for expiryDate.
     */
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("faqs")
    private List<Faq> faqs;
    @Expose
    @SerializedName("benefits")
    private List<Benefit> benefits;
    /**
     * Both activities call size() on this list and scroll to index 1 when it holds more than two
     * plans.
     */
    @Expose
    @SerializedName("plans")
    private List<PlanItem> plans;
    /**
     * Either consultation block may be absent, and MyMemberShipActivity checks it for null before
     * reading status or display_button.
     */
    @Expose
    @SerializedName("fitness_consultation")
    private ConsultationInfo fitnessConsultation;
    @Expose
    @SerializedName("nutritional_consultation")
    private ConsultationInfo nutritionalConsultation;



    public String getBannerImage() {
        return bannerImage;
    }

    public List<Benefit> getBenefits() {
        return benefits;
    }

    public String getBenefitsHeading() {
        return benefitsHeading;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getExpiryDays() {
        return expiryDays;
    }

    public String getFaqHeading() {
        return faqHeading;
    }

    public List<Faq> getFaqs() {
        return faqs;
    }

    public ConsultationInfo getFitnessConsultation() {
        return fitnessConsultation;
    }

    public String getFupCoins() {
        return fupCoins;
    }

    public String getId() {
        return id;
    }

    public Integer getIsRenewal() {
        return renewal;
    }

    public String getMembershipLogo() {
        return membershipLogo;
    }

    public String getMembershipPlan() {
        return membershipPlan;
    }

    public ConsultationInfo getNutritionalConsultation() {
        return nutritionalConsultation;
    }

    public List<PlanItem> getPlans() {
        return plans;
    }

    public Integer getShippingSavings() {
        return shippingSavings;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTotalSavings() {
        return totalSavings;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
