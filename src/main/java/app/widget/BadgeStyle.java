package app.widget;

/**
 * 徽标样式配置类
 */
public class BadgeStyle {
}
