/*
 * Plain holder for one exercise's type string, with getter and setter.
 */
package com.zenbeno.honghong.edu.entity;

public class ExerciseEntity {

    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
