/*
 * Maps a rule's pair of property and operator codes to a named operator by scanning the constants.
 * Only IS exists, for the pair 18 and 19. Any other pair returns null, which callers must check
 * for.
 */
package com.braledor.fl.moodbeatsmp.models.playlistrules;

/**
 * The operator of a rule, from the rule's property and operator codes. Property 18 with operator 19
 * is the mood rule ("is" a mood).
 */
public enum RuleOperator {
    IS(18, 19);

    private final int property;
    private final int operator;

    RuleOperator(int property, int operator) {
        this.property = property;
        this.operator = operator;
    }

    // null when no operator has these codes
    public static RuleOperator fromValues(int property, int operator) {
        // A linear search over values(), which returns a new array on each call.
        for (RuleOperator ruleOperator : values()) {
            if (ruleOperator.property == property && ruleOperator.operator == operator)
                return ruleOperator;
        }
        return null;
    }
}
