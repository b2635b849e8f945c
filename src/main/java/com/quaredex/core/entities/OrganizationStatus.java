package com.quaredex.core.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that hold information related to State of a Organization.
 * It will hold Message State and also for each token.
 * <p>
 * For example: for one Organization "IBM" we can have:
 * <p>MessageState.DANGER
 * <p>MessageStatus.EARLY
 * <p>tokenStatusList:
 * <p>[TokenStatus->"zero days advisory"]
 * <p>[TokenStatus->"QRadar advisory"]
 * <p>[TokenStatus->"vulnerable ZEUS"]
 * <p>and so on...
 *
 */
public class OrganizationStatus {
    /**
     * Holds the weighted tokens for one organization together with its message state and status;
     * the token list may stay null until the first token is added.
     */
    private String idOrganization;
    private MessageState messageState;
    private MessageStatus messageStatus;
    private List<TokenStatus> tokenStatusList;

    /**
     * The list is stored as given, so callers that keep a reference will see later additions made
     * through addTokenStatus.
     */
    public OrganizationStatus(String idOrganization, MessageState messageState, MessageStatus messageStatus, List<TokenStatus> tokenStatusList) {
        this.idOrganization = idOrganization;
        this.messageState = messageState;
        this.messageStatus = messageStatus;
        this.tokenStatusList = tokenStatusList;
    }

    public void addTokenStatus(TokenStatus tokenStatus){
        // The list is created lazily here because the constructor and setter both accept null.
        if (tokenStatusList==null){
            tokenStatusList = new ArrayList<>();
        }
        tokenStatusList.add(tokenStatus);
    }

    /**
     * Nulls every field and empties the list in place, so any other holder of the same list also
     * sees it emptied.
     */
    public void destroy(){
        this.idOrganization = null;
        this.messageState = null;
        this.messageStatus = null;
        if (this.tokenStatusList != null) {
            this.tokenStatusList.clear();
        }
        this.tokenStatusList = null;
    }

    //-----------GETTERS AND SETTERS-------------

    public String getIdOrganization() { return idOrganization; }

    public void setIdOrganization(String idOrganization) { this.idOrganization = idOrganization; }

    public MessageState getMessageState() { return messageState; }

    public void setMessageState(MessageState messageState) { this.messageState = messageState; }

    public MessageStatus getMessageStatus() { return messageStatus; }

    public void setMessageStatus(MessageStatus messageStatus) { this.messageStatus = messageStatus; }

    public List<TokenStatus> getTokenStatusList() { return tokenStatusList; }

    public void setTokenStatusList(List<TokenStatus> tokenStatusList) { this.tokenStatusList = tokenStatusList; }
}
