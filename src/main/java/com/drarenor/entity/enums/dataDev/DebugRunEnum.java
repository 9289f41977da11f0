/*
 * Two run modes with codes 0 and 1, decoded from JSON by fromCode.
 */
package com.drarenor.entity.enums.dataDev;

import com.drarenor.commons.utils.I18nUtils;
import com.fasterxml.jackson.annotation.JsonCreator;

public enum DebugRunEnum {

	/**
	 * 运行方式
	 */
	DEBUG_RUN_NO(0,"非调试运行"),
	DEBUG_RUN(1,"调试运行");

	/**
	 * DELEGATING mode makes Jackson pass the whole JSON value as the int argument, so 1 becomes
	 * DEBUG_RUN and 0 becomes DEBUG_RUN_NO. Any other number throws IllegalArgumentException.
	 */
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	public static DebugRunEnum fromCode(int code) {
		for (DebugRunEnum type : DebugRunEnum.values()) {
			if (type.getCode() == code) {
				return type;
			}
		}
		throw new IllegalArgumentException(I18nUtils.getMessage("INVALID_CODE", code));
	}

	private final int code;
	private final String desc;

	public int getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	DebugRunEnum(final int code, final String desc) {
		this.code = code;
		this.desc = desc;
	}
}
