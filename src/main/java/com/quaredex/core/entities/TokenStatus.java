package com.quaredex.core.entities;

/**
 * Class that describes the value and the weight of a token.
 *
 */

public class TokenStatus {

    /**
     * The weight is kept exactly as given; no range is enforced.
     */
    int weight;
    String token;

    public TokenStatus(int weight, String token) {
        this.weight = weight;
        this.token = token;
    }

    public int getWeight() {
        return weight;
    }

    public String getToken() {
        return token;
    }
}
