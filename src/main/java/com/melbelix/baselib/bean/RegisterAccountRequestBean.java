/*
 * Carries what an account registration submits: name, title, gender and birth fields, contact and
 * phone details, a password, address parts, consent and channel flags, a form origin and a WeChat
 * identity. Each value is in a public field and also has a plain getter and setter that store the
 * value as given, with no null or range checks. The two nested beans follow the same pattern and
 * are reached only through the formOrigin and wechatIdentity fields.
 */
package com.melbelix.baselib.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance has every String and nested bean null, both birth
 * ints at 0 and all four booleans false until something sets them.
 */
public class RegisterAccountRequestBean implements Serializable {

    public String ageRange;
    public String area;
    /**
     * Birth day and month are plain ints with no range check. An unset value reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    public int birthDay;
    public int birthMonth;
    public String city;
    public String country;
    public String creditCardRegisteredName;
    public String email;
    public String facebookId;
    public String firstName;
    public String gender;
    public String lang;
    public String lastName;
    public String maritalStatus;
    public String occupation;
    public String password;
    public String phoneCountry;
    /**
     * The request's own phone country and number are separate from the identically named fields
     * inside WechatIdentityBean; nothing here copies one pair to the other.
     */
    public String phoneNumber;

    public String placeOfResidence;
    public String province;

    public String title;

    public String workEmail;
    /**
     * Both nested beans are stored by reference, so changes a caller makes to the passed object
     * later show through this request.
     */
    public FormOriginBean formOrigin;
    public WechatIdentityBean wechatIdentity;

    /**
     * These flags are primitives defaulting to false, so a request whose consent setters are never
     * called reports no consent rather than an unknown state.
     */
    public boolean marketingConsent;
    public boolean regionalDTConsent;
    public boolean tncConsent;
    /**
     * The field keeps the is prefix in its name, so its accessors are isNewChannel() and
     * setNewChannel(). The other flags instead get is added to the field name in their getters.
     */
    public boolean isNewChannel;


    /**
     * Groups an app name, an open id, a union id and a phone country and number. The class has no
     * constructor or checks, so every field starts null.
     */
    public static class WechatIdentityBean {
        public String appName;
        public String openId;
        public String phoneCountry;
        public String phoneNumber;
        public String unionId;

        public String getAppName() {
            return appName;
        }

        public String getOpenId() {
            return openId;
        }

        public String getPhoneCountry() {
            return phoneCountry;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPhoneCountry(String phoneCountry) {
            this.phoneCountry = phoneCountry;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }


    /**
     * Pairs a market with a name; reached through formOrigin on the request, and both values start
     * null.
     */
    public static class FormOriginBean {
        public String market;
        public String name;

        public String getMarket() {
            return market;
        }

        public String getName() {
            return name;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getArea() {
        return area;
    }

    public int getBirthDay() {
        return birthDay;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCreditCardRegisteredName() {
        return creditCardRegisteredName;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFirstName() {
        return firstName;
    }

    public FormOriginBean getFormOrigin() {
        return formOrigin;
    }

    public String getGender() {
        return gender;
    }

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    /**
     * Each boolean getter returns the primitive directly, so it never returns null, unlike the
     * String getters.
     */
    public boolean isMarketingConsent() {
        return marketingConsent;
    }

    public boolean isNewChannel() {
        return isNewChannel;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlaceOfResidence() {
        return placeOfResidence;
    }

    public String getProvince() {
        return province;
    }

    public boolean isRegionalDTConsent() {
        return regionalDTConsent;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTncConsent() {
        return tncConsent;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreditCardRegisteredName(String creditCardRegisteredName) {
        this.creditCardRegisteredName = creditCardRegisteredName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFormOrigin(FormOriginBean formOrigin) {
        this.formOrigin = formOrigin;
    }


    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMarketingConsent(boolean marketingConsent) {
        this.marketingConsent = marketingConsent;
    }

    /**
     * Writes isNewChannel; the parameter drops the prefix to match the setter name.
     */
    public void setNewChannel(boolean newChannel) {
        isNewChannel = newChannel;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlaceOfResidence(String placeOfResidence) {
        this.placeOfResidence = placeOfResidence;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegionalDTConsent(boolean regionalDTConsent) {
        this.regionalDTConsent = regionalDTConsent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTncConsent(boolean tncConsent) {
        this.tncConsent = tncConsent;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }

    public WechatIdentityBean getWechatIdentity() {
        return wechatIdentity;
    }

    /**
     * Replaces the whole identity bean, or clears it when given null; fields of the old bean are
     * not merged into the new one.
     */
    public void setWechatIdentity(WechatIdentityBean wechatIdentity) {
        this.wechatIdentity = wechatIdentity;
    }
}
