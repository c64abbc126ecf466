// Stand-in for the operator's exit service: what the player chose in the exit dialog.
package cn.play.dserv;

public interface ExitCallBack {
    void cancel();

    void exit();
}
