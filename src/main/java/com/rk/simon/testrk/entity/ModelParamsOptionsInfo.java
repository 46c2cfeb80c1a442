/*
 * Read-only: getters expose the option's Id, OptionName and OptionValue with no setters, so the
 * values come only from parsing.
 */
package com.rk.simon.testrk.entity;

/**
 * One selectable option of a model parameter.
 */
public class ModelParamsOptionsInfo {
    private int Id;
    private String OptionName;
    private String OptionValue;

    public int getId() {
        return Id;
    }

    public String getOptionName() {
        return OptionName;
    }

    public String getOptionValue() {
        return OptionValue;
    }
}
