package com.daldavia.response;

import java.util.ArrayList;
import java.util.List;

public class TodoUnBObo extends EntityBO{

    private String reqtype;
    private List<TodoinfoEntity> todoinfo;

    public void setReqtype(String reqtype) {
        this.reqtype = reqtype;
    }

    /**
     * Stores the reference as given. A null here is replaced by an empty list on the next
     * getTodoinfo call.
     */
    public void setTodoinfo(List<TodoinfoEntity> todoinfo) {
        this.todoinfo = todoinfo;
    }

    public String getReqtype() {
        return reqtype;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty ArrayList kept in the field.
     * Callers can iterate or add without a null check, and additions stay in this object.
     */
    public List<TodoinfoEntity> getTodoinfo() {

        if (todoinfo==null){
            todoinfo=new ArrayList<TodoinfoEntity>();
        }
        return todoinfo;
    }

    public static class TodoinfoEntity {

        private String todoid;
        private String todotype;
        private String todosername;
        private String todomemname;
        private String todosum;
        private String todocharge;
        private String todotime;
        private String todoarea;

        public String getTodocharge() {
            return todocharge;
        }

        public void setTodocharge(String todocharge) {
            this.todocharge = todocharge;
        }

        public String getTodosum() {
            return todosum;
        }

        public void setTodosum(String todosum) {
            this.todosum = todosum;
        }

        public void setTodoid(String todoid) {
            this.todoid = todoid;
        }

        public void setTodotype(String todotype) {
            this.todotype = todotype;
        }

        public void setTodosername(String todosername) {
            this.todosername = todosername;
        }

        public void setTodomemname(String todomemname) {
            this.todomemname = todomemname;
        }

        public void setTodotime(String todotime) {
            this.todotime = todotime;
        }

        public void setTodoarea(String todoarea) {
            this.todoarea = todoarea;
        }

        public String getTodoid() {
            return todoid;
        }

        public String getTodotype() {
            return todotype;
        }

        public String getTodosername() {
            return todosername;
        }

        public String getTodomemname() {
            return todomemname;
        }

        public String getTodotime() {
            return todotime;
        }

        public String getTodoarea() {
            return todoarea;
        }
    }
}
