/*
 * Model for a question's options: a list of option texts, each with an int answer flag.
 */
package com.zenbeno.honghong.edu.bean.home;

import java.util.List;

/**
 * 选项: {options:[{option, answer(1正确)}]}
 */
public class OptionBean {
    private List<OptionsBean> options;

    public List<OptionsBean> getOptions() {
        return options;
    }

    public static class OptionsBean {
        private String option;
        /**
         * Per the class comment, 1 marks a correct option; an absent value reads as 0.
         */
        private int answer;

        public OptionsBean() {
        }

        /**
         * The two-argument constructor lets options be built in code. The no-argument one allows
         * creating an empty instance.
         */
        public OptionsBean(String option, int answer) {
            this.option = option;
            this.answer = answer;
        }

        public String getOption() {
            return option;
        }

        public int getAnswer() {
            return answer;
        }
    }
}
