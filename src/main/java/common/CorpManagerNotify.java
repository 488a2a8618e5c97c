/*
 * Single-method callback, so a lambda or method reference can implement it.
 */
package common;

/**
 * Implemented by the library's caller: receives the result of a corporate directory download.
 */
public interface CorpManagerNotify {

	void onNetAddressDownLoadResult(int result);
}
