/*
 * Holds the fields of a challenge request message for Jackson to serialize, with getters and
 * setters. Class-level NON_EMPTY inclusion drops null and empty fields from the output, while two
 * entry fields use NON_NULL instead. Type and version start with defaults, and the no-entry setter
 * reads the version already set, so the order of setter calls matters.
 */
package ru.lorvimex.tds.sdk.model;

import com.bumptech.glide.c_2;
import com.emvco3ds.sdk.spec.Logger$Level;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude$Include;

import java.util.List;

@JsonInclude(JsonInclude$Include.NON_EMPTY)
public class CReq {
	public String threeDSServerTransID;
	public String acsTransID;

	/**
	 * NON_NULL overrides the class rule, so an empty string is still written as "" while null is
	 * left out.
	 */
	@JsonInclude(JsonInclude$Include.NON_NULL)
	public String challengeDataEntry;

	public String challengeHTMLDataEntry;

	public String challengeNoEntry;

	public ChallengeCancellation challengeCancel;

	public String messageType = MessageType.CREQ.toString();

	/**
	 * setChallengeNoEntry reads this value, so a different version must be set before that setter
	 * can store anything.
	 */
	public String messageVersion = "2.1.0";

	public String sdkTransID;

	public String sdkCounterStoA;

	public ResendChallengeIndicator resendChallenge;

	public List<MessageExtension> messageExtension;

	/**
	 * Same override as challengeDataEntry: an empty string is kept and null is dropped.
	 */
	@JsonInclude(JsonInclude$Include.NON_NULL)
	public String whitelistingDataEntry;

	public Boolean oobContinue;

	public String getAcsTransID() {
		return acsTransID;
	}

	public ChallengeCancellation getChallengeCancel() {
		return challengeCancel;
	}

	public String getChallengeDataEntry() {
		return challengeDataEntry;
	}

	public String getChallengeHTMLDataEntry() {
		return challengeHTMLDataEntry;
	}

	public String getChallengeNoEntry() {
		return challengeNoEntry;
	}

	public List<MessageExtension> getMessageExtension() {
		return messageExtension;
	}

	public String getMessageType() {
		return messageType;
	}

	public String getMessageVersion() {
		return messageVersion;
	}

	public Boolean getOobContinue() {
		return this.oobContinue;
	}

	public ResendChallengeIndicator getResendChallenge() {
		return resendChallenge;
	}

	public String getSdkCounterStoA() {
		return sdkCounterStoA;
	}

	public String getSdkTransID() {
		return sdkTransID;
	}

	public String getThreeDSServerTransID() {
		return threeDSServerTransID;
	}

	public String getWhitelistingDataEntry() {
		return this.whitelistingDataEntry;
	}

	public void setAcsTransID(String acsTransID) {
		this.acsTransID = acsTransID;
	}

	public void setChallengeCancel(ChallengeCancellation challengeCancel) {
		this.challengeCancel = challengeCancel;
	}

	public void setChallengeDataEntry(String challengeDataEntry) {
		c_2.d(Logger$Level.DEBUG, "", "CReq", "setChallengeDataEntry", 75, null);
		this.challengeDataEntry = challengeDataEntry;
	}

	public void setChallengeHTMLDataEntry(String challengeHTMLDataEntry) {
		c_2.d(Logger$Level.DEBUG, "", "CReq", "setChallengeHTMLDataEntry", 83, null);
		this.challengeHTMLDataEntry = challengeHTMLDataEntry;
	}

	/**
	 * Stores the value only when messageVersion is not "2.1.0". With the default version the call
	 * returns early and the field keeps its old value. A null messageVersion makes equals throw
	 * NullPointerException. The field is public, so assigning it directly skips this check.
	 */
	public void setChallengeNoEntry(String challengeNoEntry) {
		c_2.d(Logger$Level.DEBUG, "", "CReq", "setChallengeNoEntry", 92, null);
		// Not set for message version 2.1.0
		if (messageVersion.equals("2.1.0") == true) {
			return;
		}
		this.challengeNoEntry = challengeNoEntry;
    }

	public void setMessageExtension(List<MessageExtension> messageExtension) {
		this.messageExtension = messageExtension;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	/**
	 * Call this before setChallengeNoEntry when another version is wanted, since that setter
	 * checks the version at the moment it is called.
	 */
	public void setMessageVersion(String messageVersion) {
		this.messageVersion = messageVersion;
	}

    public void setOobContinue(Boolean oobContinue) {
        this.oobContinue = oobContinue;
    }

	public void setResendChallenge(ResendChallengeIndicator resendChallenge) {
		c_2.d(Logger$Level.DEBUG, "", "CReq", "setResendChallenge", 134, null);
		this.resendChallenge = resendChallenge;
	}

	public void setSdkCounterStoA(String sdkCounterStoA) {
		this.sdkCounterStoA = sdkCounterStoA;
	}

	public void setSdkTransID(String sdkTransID) {
		this.sdkTransID = sdkTransID;
	}

	public void setThreeDSServerTransID(String threeDSServerTransID) {
		this.threeDSServerTransID = threeDSServerTransID;
	}

	public void setWhitelistingDataEntry(String whitelistingDataEntry) {
		this.whitelistingDataEntry = whitelistingDataEntry;
	}
}
