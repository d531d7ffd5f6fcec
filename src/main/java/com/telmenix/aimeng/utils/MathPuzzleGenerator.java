/*
 * Builds a random arithmetic multiple-choice question as a nine-string array: first operand,
 * second operand, operator, "=", correct answer, then four shuffled choices made of the correct
 * answer and three distinct wrong ones. Division is chosen only when it divides exactly, and wrong
 * answers are drawn close to the correct one. Each step is printed to standard output.
 */
package com.telmenix.aimeng.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MathPuzzleGenerator {
    // 定义运算符的常量对应数字
    private static final String[] operators = {"+", "-", "*", "/"};

    public static String[] generatePuzzle() {
        String[] question = new String[9];
        Random random = new Random();

        // 随机产生第一个数字 10-19（question[0]）
        int num1;
        do {
            num1 = random.nextInt(20-10) + 10;
        }while (num1 == 0);
        question[0] = num1 + "";
        System.out.println("随机产生第一个数字[1-20]："+question[0]);

        // 随机产生第二个数字 1-9（question[1]）
        int num2;
        do {
            // nextInt(10) yields 0..9, and rejecting zero leaves num2 in 1..9, so the modulo in
            // hasRemainder and the division in calculate never divide by zero.
            num2 = random.nextInt(10);
        }while (num2 == 0);
        question[1] = num2 + "";
        System.out.println("随机产生第二个数字[1-20]："+question[1]);

        // 选择随机的运算符，除法有余数时重新选择
        int opIndex;
        do {
            opIndex = random.nextInt(4);
        } while (hasRemainder(num1, num2, opIndex));
        question[2] = operators[opIndex];
        System.out.println("随机产生运算符号fuhaos[index]："+opIndex+"==>"+question[2]);
        question[3] = "=";
        int rightAnswer = calculate(num1, num2, opIndex);
        question[4] = rightAnswer + ""; // 正确答案
        System.out.println("1个正确答案："+question[4]);
        // 候选答案：正确答案加3个不重复的错误答案
        List<String> wrongAnswers=new ArrayList<>();
        // The correct answer goes into the list first, so isUniqueWrongAnswer also rejects a
        // candidate equal to it.
        wrongAnswers.add(question[4]);
        int num3;
        int wrongCount=0;
        do {// 设置误差范围
            // Candidates lie in 0..rightAnswer+4, and those more than 5 below are rejected. For
            // example, 12 + 3 = 15 draws from 0..19 and keeps 10..19 except 15. rightAnswer is at
            // least 1 (10 - 9), so the bound is positive and at least five usable values exist,
            // which lets the loop finish.
            num3 = random.nextInt(rightAnswer + 5);
            if(Math.abs(num3 - rightAnswer)>5){
                System.out.println("误差大于5，继续");
            }else if(isUniqueWrongAnswer(num3, wrongAnswers)){
                wrongAnswers.add(num3 + "");
                System.out.println("错误答案："+num3);
                wrongCount++;
            }
        }while (wrongCount<3);
        // 随机排序
        Collections.shuffle(wrongAnswers);
        question[5] = wrongAnswers.get(0)+"";
        question[6] = wrongAnswers.get(1)+"";
        question[7] = wrongAnswers.get(2)+"";
        question[8] = wrongAnswers.get(3)+"";
        System.out.print("最终的数组为：");
        for (int i=0; i<question.length; i++){
            System.out.print(question[i]+" ");
        }
        return question;
    }

    private static boolean hasRemainder(int a, int b, int op){
        if(op==3){ //除法
            int result= a%b;
            if(result!=0) {
                System.out.println("有余数，重新生成符号：" + result);
                return true;
            }
        }
        return false;
    }

    // 计算两个数字和符号下的正确答案
    private static int calculate(int num1, int num2, int operator) {
        switch (operator) {
            case 0:
                return num1 + num2;
            case 1:
                return num1 - num2;
            case 2:
                return num1 * num2;
            case 3:
                return num1 / num2;
            // Not reached, because opIndex is always 0..3.
            default:
                return 0;
        }
    }
    // 判断答案唯一性（列表中没有该答案）
    private static boolean isUniqueWrongAnswer(int wrongAnswer, List<String> list) {
        for(int i=0;i<list.size();i++){
            if(String.valueOf(wrongAnswer).equalsIgnoreCase(list.get(i))){
                System.out.println("有相同的错误答案=="+wrongAnswer+"，继续");
                return false;
            }
        }
        return true;
    }
}
