/*
 * Serializable Gson model of a deck: a card count string and a list of Card objects.
 */
package com.gallarex.project.ui.model.testing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Deck implements Serializable {

    /**
     * A String that is set independently of cards; nothing here keeps it equal to cards.size().
     */
    @Expose
    @SerializedName("cardCount")
    private String cardCount;
    @Expose
    @SerializedName("cards")
    private List<Card> cards = null;

    public String getCardCount() {
        return cardCount;
    }

    public List<Card> getCards() {
        return cards;
    }

    public void setCardCount(String cardCount) {
        this.cardCount = cardCount;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }
}
