/*
 * Holds two mutable BigDecimal values that the activity fills from its two input fields on each
 * convert click and then multiplies together.
 */
package com.mitavik.currencyconverter.pkg;

import java.math.BigDecimal;

public class Currency {
    private BigDecimal doller;
    private BigDecimal otherCurrency;

    /**
     * Both references are stored as given, with no null or range check.
     */
    public Currency(BigDecimal doller, BigDecimal otherCurrency) {
        this.doller = doller;
        this.otherCurrency = otherCurrency;
    }

    public BigDecimal getDoller() {
        return doller;
    }

    public void setDoller(BigDecimal doller) {
        this.doller = doller;
    }

    public BigDecimal getOtherCurrency() {
        return otherCurrency;
    }

    public void setOtherCurrency(BigDecimal otherCurrency) {
        this.otherCurrency = otherCurrency;
    }


}
