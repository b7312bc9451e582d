package com.zenbeno.honghong.edu.constant;

/**
 * 试题类型, 与试题的 type 对应
 */
public enum PaperType {
    /**
     * Each number is the type field of an ExerciseDetailBean question, 1 to 7.
     */
    TYPE_SINGLE(1), // 单选
    TYPE_MULTI(2), // 多选
    TYPE_ANSWERS(3), // 问答
    TYPE_INFINITIVE(4), // 不定项
    TYPE_JUDAG(5), // 判断
    TYPE_GAP(6), // 填空
    TYPE_MATERIALS(7); // 材料题

    private Integer type;

    PaperType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
