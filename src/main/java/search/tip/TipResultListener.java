/*
 * Receives a list of Tip objects together with an int error code.
 */
package search.tip;

import com.amap.api.services.help.Tip;

import java.util.List;

public interface TipResultListener {
    void onTipsResult(List<Tip> tips, int errorCode);
}
