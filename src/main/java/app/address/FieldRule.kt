package app.address

/** 字段规则 */
class FieldRule(
    //字段
    val label: String,
    //规则
    val rule: QuickAction,
)
