package com.common.fine.model;

/**
 * The labels of the two photo choices.
 */
public class PhoneBean {
    public String textTakePhote;
    public String textChoicePhote;
}
